/*
 * Wraps MMKV's default instance in typed getters and setters keyed by string. The instance is
 * fetched once, when Prefs is first used. If it is null, writes are dropped and every getter
 * returns its default.
 */
package com.pridevex.libs.utils

import com.tencent.mmkv.MMKV

object Prefs {

    /**
     * MMKV must be initialized before Prefs is first touched for this call to return an instance.
     */
    private val kv = MMKV.defaultMMKV()

    fun putBoolean(key: String, value: Boolean) {
        kv?.putBoolean(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return kv?.getBoolean(key, defValue) ?: defValue
    }

    fun putInt(key: String, value: Int) {
        kv?.putInt(key, value)
    }

    fun getInt(key: String, defValue: Int = 0): Int {
        return kv?.getInt(key, defValue) ?: defValue
    }

    fun putLong(key: String, value: Long) {
        kv?.putLong(key, value)
    }

    fun getLong(key: String, defValue: Long = 0): Long {
        return kv?.getLong(key, defValue) ?: defValue
    }

    fun putFloat(key: String, value: Float) {
        kv?.putFloat(key, value)
    }

    fun getFloat(key: String, defValue: Float = 0F): Float {
        return kv?.getFloat(key, defValue) ?: defValue
    }

    fun putDouble(key: String, value: Double) {
        // Doubles go through encode and decodeDouble, since the SharedPreferences-style put and
        // get calls used above have no double variant.
        kv?.encode(key, value)
    }

    fun getDouble(key: String, defValue: Double = 0.0): Double {
        return kv?.decodeDouble(key, defValue) ?: defValue
    }

    fun putString(key: String, string: String) {
        kv?.putString(key, string)
    }

    fun getString(key: String, defValue: String = ""): String {
        return kv?.getString(key, defValue) ?: defValue
    }

    fun clearAllData() {
        kv?.clearAll()
    }

}
