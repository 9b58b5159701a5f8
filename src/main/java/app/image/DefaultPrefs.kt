/*
 * Wraps the default MMKV store in typed getters and setters keyed by string. Each getter returns
 * the caller's default when the store is null or lacks the key, and each setter silently does
 * nothing when the store is null.
 */
package app.image

import com.tencent.mmkv.MMKV

object DefaultPrefs {

    /**
     * Created when the object is first touched, so MMKV must already be initialized by then.
     */
    private val defaultStore: MMKV? = MMKV.defaultMMKV()

    fun getBoolean(key: String, defaultValue: Boolean = false) = defaultStore?.getBoolean(key, defaultValue) ?: defaultValue

    /**
     * Doubles go through decode and encode because the SharedPreferences-style methods have no
     * double variant.
     */
    fun getDouble(key: String, defaultValue: Double = 0.toDouble()) = defaultStore?.decodeDouble(key, defaultValue) ?: defaultValue

    fun getFloat(key: String, defaultValue: Float = 0f) = defaultStore?.getFloat(key, defaultValue) ?: defaultValue

    fun getInt(key: String, defaultValue: Int = 0) = defaultStore?.getInt(key, defaultValue) ?: defaultValue

    fun getLong(key: String, defaultValue: Long = 0.toLong()) = defaultStore?.getLong(key, defaultValue) ?: defaultValue

    fun getString(key: String, defValue: String = ""): String = defaultStore?.getString(key, defValue) ?: defValue

    fun putBoolean(key: String, value: Boolean) {
        defaultStore?.putBoolean(key, value)
    }

    fun putDouble(key: String, value: Double) {
        defaultStore?.encode(key, value)
    }

    fun putFloat(key: String, value: Float) {
        defaultStore?.putFloat(key, value)
    }

    fun putInt(key: String, value: Int) {
        defaultStore?.putInt(key, value)
    }

    fun putLong(key: String, value: Long) {
        defaultStore?.putLong(key, value)
    }

    fun putString(key: String, string: String) {
        defaultStore?.putString(key, string)
    }

    /**
     * Removes every key in the default store, not only the ones written through this object.
     */
    fun clear() {
        defaultStore?.clearAll()
    }
}
