/*
 * Wraps one private SharedPreferences file, named by Constants.SHARED_PREFS_NAME, behind a
 * process-wide cached instance. The saveData overloads write one typed value each. The getters
 * read it back, using either a fixed default or one the caller passes.
 */
package com.lanvatro.projectorremote.utils

import android.content.Context
import android.content.SharedPreferences

class AppPreferences private constructor(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(Constants.SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    fun saveData(key: String?, value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // straight afterwards already sees the new value.
        editor.apply()
    }

    fun getString(key: String?): String? {
        // A missing key gives an empty string here, not null.
        return sharedPreferences.getString(key, "")
    }

    fun getString(key: String?, value: String): String? {
        return sharedPreferences.getString(key, value)
    }

    fun getLong(key: String?): Long {
        return sharedPreferences.getLong(key, 0L)
    }

    fun getLong(key: String?, value: Long): Long {
        return sharedPreferences.getLong(key, value)
    }

    fun saveData(key: String?, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun saveData(key: String?, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(key: String?): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun getBoolean(key: String?, value: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, value)
    }

    fun getInt(key: String?, value: Int): Int {
        return sharedPreferences.getInt(key, value)
    }

    fun saveData(key: String?, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    companion object {
        /**
         * The first context passed to getInstance builds the instance, and later calls reuse it
         * whatever context they pass.
         */
        private var yourPreference: AppPreferences? = null

        fun getInstance(context: Context): AppPreferences? {
            if (yourPreference == null) yourPreference = AppPreferences(context)
            return yourPreference
        }
    }
}
