/*
 * Throttles interstitial shows by comparing the whole seconds since the last recorded show with a
 * delay read from Remote Config.
 */
package com.welsavel.adsmanager.advanced

import androidx.annotation.Keep
import java.util.Calendar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig

@Keep
object InterDelayTimer {
    public var lastShowTimeInMillis: Long = 0
    public const val INTERSTITIAL_DELAY_TIME = "inter_delay_reader"

    @JvmOverloads
    public fun isDelaySpent(markShownIfTrue: Boolean = true): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis
        var delta = currentTime - lastShowTimeInMillis
        val entitledTime = RemoteConfig.getInstance().getLong(INTERSTITIAL_DELAY_TIME)
        // Elapsed time is cut down to whole seconds, so 29,999 ms gives 29 and fails a 30-second
        // delay.
        val spentTime = delta / 1000L
        val valid = ((spentTime) >= entitledTime)
        if (valid) {
            // Recording the current time here restarts the wait for the next call.
            if (markShownIfTrue) lastShowTimeInMillis = currentTime
        }
        return valid
    }
}
