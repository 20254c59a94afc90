/*
 * Wraps one private SharedPreferences file with typed getters and setters that take a default.
 */
package com.evraria.common.dataStore

import android.content.Context
import android.content.SharedPreferences
import com.evraria.common.CommonContext

/**
 * Key-value store on the SharedPreferences of CommonContext.context. Calls are synchronous: a
 * value written is read back at once, from any thread, in call order.
 */
object PreferenceManager {

    private const val FILE_NAME = "common_preferences"

    /**
     * Fetched on every call, so CommonContext must be set first; the platform returns the same
     * instance for one name.
     */
    private val preferences: SharedPreferences
        get() = CommonContext.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getString(key: String, default: String? = ""): String? =
        preferences.getString(key, default)

    fun setString(key: String, value: String?) {
        // apply updates the in-memory values at once and writes the file in the background.
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean =
        preferences.getBoolean(key, default)

    fun setBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * An absent key gives -1 unless the caller passes another default.
     */
    fun getInt(key: String, default: Int = -1): Int = preferences.getInt(key, default)

    fun setInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
