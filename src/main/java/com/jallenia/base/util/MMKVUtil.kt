/*
 * Stores values in a private SharedPreferences file. Saving null removes the key, Booleans and
 * Ints keep their type, and anything else is stored as its string.
 */
package com.jallenia.base.util

import android.content.Context
import com.jallenia.base.config.AppInfo

/** Key-value store of the app, kept in SharedPreferences. */
object MMKVUtil {

    private val prefs get() = AppInfo.context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun save(key: String, value: Any?) {
        prefs.edit().apply {
            when (value) {
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    /**
     * The runtime type of default picks the getter, so a key must be read with the same kind of
     * default it was saved with; get("k", 0) reads an Int.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> prefs.getBoolean(key, default)
        is Int -> prefs.getInt(key, default)
        else -> prefs.getString(key, default as String?)
    } as T
}
