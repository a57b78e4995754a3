package com.hm.admanagerx.utility

import android.content.Context
import android.content.SharedPreferences

/**
 * Small key-value store over the app's default preferences file, shared by the ad layer and the app.
 */
class TinyDB(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        @Volatile
        private var instance: TinyDB? = null

        @JvmStatic
        fun getInstance(context: Context): TinyDB =
            instance ?: synchronized(this) {
                instance ?: TinyDB(context.applicationContext ?: context).also { instance = it }
            }
    }
}
