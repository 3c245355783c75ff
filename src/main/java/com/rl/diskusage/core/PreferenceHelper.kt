/*
 * Opens the app's private preferences file through a context stored once at startup. It also adds
 * indexing operators, so prefs[key] = value and prefs[key, default] choose the typed putter or
 * getter from the value's runtime type or the default's reified type.
 */
package com.rl.diskusage.core

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {
    /**
     * Set in the application's onCreate; until then defaultPrefs throws, because the lateinit
     * property is unset.
     */
    lateinit var context: Context

    fun defaultPrefs(): SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}

/**
 * Stores the value with the editor call that fits its type.
 */
operator fun SharedPreferences.set(key: String, value: Any?) {
    val editor = edit()
    // A null value matches is String? and goes to putString; any other type throws before anything
    // is written.
    when (value) {
        is String? -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        is Long -> editor.putLong(key, value)
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
    editor.apply()
}

/**
 * Reads the value stored under key as the type of defaultValue, or defaultValue when unset.
 */
@Suppress("UNCHECKED_CAST")
inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T): T = when (T::class) {
    // T comes from the default, so prefs["deleted_bytes", 0L] reads a Long.
    String::class -> getString(key, defaultValue as String) as T
    Int::class -> getInt(key, defaultValue as Int) as T
    Boolean::class -> getBoolean(key, defaultValue as Boolean) as T
    Float::class -> getFloat(key, defaultValue as Float) as T
    Long::class -> getLong(key, defaultValue as Long) as T
    else -> throw UnsupportedOperationException("Not yet implemented")
}
