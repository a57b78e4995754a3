/*
 * Turns incoming Firebase notification messages into a local system notification that opens
 * MainActivity, and logs refreshed registration tokens.
 */
package com.syneza.plantdetection.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syneza.plantdetection.MainActivity

import app.util.logMessage

import notification.NotificationChannels

import plant.identifier.plantparentai.app.R

class FCMService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check if message contains a notification payload.
        val remoteNotification = remoteMessage.notification
        // Only messages that carry a notification payload are shown; data-only messages do nothing
        // here.
        if (remoteNotification != null) {

            val title = remoteNotification.title.toString()
            val message = remoteNotification.body.toString()
            val intent = Intent(this, MainActivity::class.java)
            // If MainActivity is already in the task, the activities above it are closed rather
            // than a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // set  flag to PendingIntent.FLAG_IMMUTABLE

            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Tapping the notification fires the immutable PendingIntent, and auto-cancel then
            // removes the notification.
            val notificationBuilder = NotificationCompat.Builder(this, "fcm_default_channel")
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O onward. Creating an existing channel again does
            // not duplicate it, so repeating this for every message is fine.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.initialize()
                notificationManager.createNotificationChannel(NotificationChannels.defaultChannel())
            }
            // Because the id 1234 is fixed, each new message replaces the previous notification
            // rather than adding another.
            notificationManager.notify(1234, notificationBuilder.build())
        }
    }

    /**
     * The new token is only logged; this method does not send it anywhere.
     */
    override fun onNewToken(token: String) {
        logMessage(TAG, token)
    }

    companion object {
        private const val TAG = "FCMService"
    }
}
