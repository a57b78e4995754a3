/*
 * Holds one process-wide flag behind a private setter; setAppOpenAdEnabled is the only shown way
 * to change it, and other code reads isAppOpenAdEnabled.
 */
package ads

import android.app.Activity

/**
 * Whether the app-open ad may show when the user comes back to the app. Switched off before the
 * app opens another app (gallery, mail, settings), so returning from it shows no ad.
 */
object AppOpenAdUtils {
    @JvmStatic
    var isAppOpenAdEnabled = true
        private set

    @JvmStatic
    fun setAppOpenAdEnabled(activity: Activity, enabled: Boolean) {
        isAppOpenAdEnabled = enabled
    }
}
