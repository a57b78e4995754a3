/*
 * Creates the default push channel object lazily and keeps it for the rest of the process.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The notification channel that push messages are posted on ("fcm_default_channel"). */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {
    private var channel: NotificationChannel? = null

    fun initialize() {
        if (channel == null) {
            channel = NotificationChannel("fcm_default_channel", "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
        }
    }

    /**
     * initialize returns Unit, so let ignores that result and reads the field it has just filled.
     * Repeated calls return the same instance.
     */
    fun defaultChannel(): NotificationChannel = channel ?: initialize().let { channel!! }
}
