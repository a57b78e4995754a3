/*
 * Writes the failure to the ad log tagged with kind, then logs a fixed analytics event that does
 * not include the error text.
 */
package app.ads

import android.app.Application
import com.hm.admanagerx.logAdEvent
import com.hm.admanagerx.logAdMessage

/**
 * Load-failure listener of the app-level open ad set up at the start: logs the failure and its
 * message (kind 1, the only one the start uses).
 */
class AdLogListener(val target: Any, val kind: Int) : (String) -> Unit {
    override fun invoke(error: String) {
        logAdMessage("APP_OPEN_AD : onAdFailedToLoad $error", "AdLogListener$kind")
        // target must be an Application; anything else throws ClassCastException.
        logAdEvent(target as Application, "APP_OPEN_AD : onAdFailedToLoad")
    }
}
