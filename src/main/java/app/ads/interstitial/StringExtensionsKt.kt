package app.ads.interstitial

import config.RemoteConfig
import logging.AppLog

// Looks this key up in RemoteConfig; any failure counts as false.
fun String.isCheckPassed(): Boolean {
    return try {
        // The result is logged before it is returned; the key itself is the receiver string.
        RemoteConfig.getInstance().getBoolean(this).also {
            AppLog.log()
        }
    } catch (e: Exception) {
        // Covers both a missing RemoteConfig instance and a failed lookup, so callers treat an
        // unreadable flag as off.
        false
    }
}
