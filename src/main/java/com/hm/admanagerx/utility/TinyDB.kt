/*
 * Gives the ad layer boolean flags that outlive the process. A key that was never written reads as
 * false unless the caller passes another default.
 */
package com.hm.admanagerx.utility

import android.content.Context
import android.content.SharedPreferences

/**
 * Small key-value store of the ad layer over the app's default shared preferences. The premium flag
 * the ad layer reads ("is_premium_user") is kept here.
 */
class TinyDB(context: Context) {

    /**
     * The application context is used, so a store built from an activity does not keep that
     * activity alive.
     */
    private val preferences: SharedPreferences = context.applicationContext
        .getSharedPreferences(context.applicationContext.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background, and a getBoolean that follows already sees the
        // new value.
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        /**
         * Each call builds a new store, but all stores read the same file, so they see one
         * another's writes.
         */
        @JvmStatic
        fun getInstance(context: Context): TinyDB = TinyDB(context)
    }
}
