/*
 * Mirrors DefaultPrefs over a separate MMKV store opened in multi-process mode, so values written
 * in one app process can be read in another. Getters fall back to the given default when the store
 * is null or the key is absent, and setters do nothing when it is null.
 */
package app.image

import com.tencent.mmkv.MMKV

/**
 * 多进程间共享变量
 */
object MultiProcessPrefs {

    /**
     * Every process must open this same id and mode to share data, and MMKV must be initialized
     * before the object is first touched.
     */
    private val multiProcessStore: MMKV? = MMKV.mmkvWithID("mmkv_multi_process", MMKV.MULTI_PROCESS_MODE)

    fun getBoolean(key: String, defaultValue: Boolean = false) = multiProcessStore?.getBoolean(key, defaultValue) ?: defaultValue

    fun getDouble(key: String, defaultValue: Double = 0.toDouble()) = multiProcessStore?.decodeDouble(key, defaultValue) ?: defaultValue

    fun getFloat(key: String, defaultValue: Float = 0f) = multiProcessStore?.getFloat(key, defaultValue) ?: defaultValue

    fun getInt(key: String, defaultValue: Int = 0) = multiProcessStore?.getInt(key, defaultValue) ?: defaultValue

    fun getLong(key: String, defaultValue: Long = 0.toLong()) = multiProcessStore?.getLong(key, defaultValue) ?: defaultValue

    fun getString(key: String, defValue: String = ""): String = multiProcessStore?.getString(key, defValue) ?: defValue

    fun putBoolean(key: String, value: Boolean) {
        multiProcessStore?.putBoolean(key, value)
    }

    fun putDouble(key: String, value: Double) {
        multiProcessStore?.encode(key, value)
    }

    fun putFloat(key: String, value: Float) {
        multiProcessStore?.putFloat(key, value)
    }

    fun putInt(key: String, value: Int) {
        multiProcessStore?.putInt(key, value)
    }

    fun putLong(key: String, value: Long) {
        multiProcessStore?.putLong(key, value)
    }

    fun putString(key: String, string: String) {
        multiProcessStore?.putString(key, string)
    }

    fun clear() {
        multiProcessStore?.clearAll()
    }
}
