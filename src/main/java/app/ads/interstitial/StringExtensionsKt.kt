package app.ads.interstitial

import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import logging.AppLog

// Looks this key up in RemoteConfig; any failure counts as false.
fun isCheckPassed(key: String): Boolean {
    return try {
        // The result is logged before it is returned; the key is the argument.
        RemoteConfig.getInstance().getBoolean(key).also {
            AppLog.log()
        }
    } catch (e: Exception) {
        // Covers both a missing RemoteConfig instance and a failed lookup, so callers treat an
        // unreadable flag as off.
        false
    }
}
