/*
 * Wraps a private SharedPreferences file named by PREFERENCES to store and read booleans and ints.
 * Writes use apply, so they update memory at once and reach disk in the background.
 */
package com.ValteRix.teleprompter.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsManager private constructor(private val context: Context){
    private val preferences: SharedPreferences

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }
    fun getInt(key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    companion object {
        private val PREFERENCES = "sPrefs"

        @Synchronized
        fun newInstance(context: Context): SharedPrefsManager {
            return SharedPrefsManager(context)
        }
    }

    init {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }
}
