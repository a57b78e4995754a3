/*
 * Collects a notification's parts through setters and posts them in one show call. Every field
 * starts at a default, so the setters must run before show. show reads the current values each
 * time and can be called again with the same or changed settings.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Builds one notification from the values set on it and posts it on its channel, which is created
 * first on Android 8 and later. A tap starts the result intent.
 */
class NotificationHelper(private val context: Context) {

    private var title: String = ""
    private var message: String = ""
    private var smallIcon: Int = 0
    private var resultIntent: Intent? = null
    private var channelId: String = ""
    private var channelName: String = ""
    private var enableVibration: Boolean = false

    fun setTitle(title: String) { this.title = title }

    fun setMessage(message: String) { this.message = message }

    fun setSmallIcon(smallIcon: Int) { this.smallIcon = smallIcon }

    fun setResultIntent(resultIntent: Intent) { this.resultIntent = resultIntent }

    fun setChannelId(channelId: String) { this.channelId = channelId }

    fun setChannelName(channelName: String) { this.channelName = channelName }

    fun setEnableVibration(enableVibration: Boolean) { this.enableVibration = enableVibration }

    fun show(notificationManager: NotificationManager?) {
        // With no manager, nothing is built or posted.
        if (notificationManager == null) return
        // Channels exist only on Android 8 and later. There, the channel must be registered before
        // a notification on its id can appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(enableVibration)
            // Registering a channel whose id already exists does not change its importance or
            // vibration. A later setEnableVibration value therefore leaves an existing channel as
            // it was.
            notificationManager.createNotificationChannel(channel)
        }
        // PRIORITY_HIGH applies below Android 8; from 8 on, the channel's importance decides
        // instead. Auto-cancel removes the notification when it is tapped.
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(smallIcon)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // Without a result intent, the notification has no tap action.
        resultIntent?.let {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for equal intents
            // and replaces its extras with this call's. FLAG_IMMUTABLE stops the receiving side
            // from filling in the intent.
            builder.setContentIntent(
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        // The id is the current time in milliseconds cut to 32 bits, so each call normally posts a
        // separate notification. Two calls in the same millisecond share an id, and the second
        // replaces the first.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }
}
