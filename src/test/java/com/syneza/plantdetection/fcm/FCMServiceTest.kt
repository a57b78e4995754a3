/*
 * Feeds FCMService a message built the same way Firebase Messaging builds one for a push with a
 * notification payload, then inspects what the service posted through the notification manager.
 * The posted notification must sit on a channel the service created, carry the payload's title and
 * body, and open MainActivity when tapped.
 */
package com.syneza.plantdetection.fcm

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.syneza.plantdetection.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push with a notification payload becomes the app's notification, whose tap opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun notificationPushIsShownAndOpensTheMainScreen() {
        // the data bundle Firebase Messaging builds from a push with a notification payload
        val push = Bundle().apply {
            putString("google.message_id", "0:1")
            putString("from", "123456")
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Watering day")
            putString("gcm.notification.body", "Your basil is thirsty")
        }
        // The service is created through Robolectric's lifecycle, so its context is set up before
        // onMessageReceived is called directly.
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(push))

        val manager = app.getSystemService(NotificationManager::class.java)
        // The service posts under id 1234 on the fcm_default_channel channel.
        val notification = shadowOf(manager).getNotification(1234)
        assertEquals("fcm_default_channel", notification.channelId)
        assertEquals("fcm_default_channel", manager.getNotificationChannel("fcm_default_channel").id)
        // android.title and android.text are the standard notification extras for the title and
        // the body text.
        assertEquals("Watering day", notification.extras.getString("android.title"))
        assertEquals("Your basil is thirsty", notification.extras.getCharSequence("android.text").toString())
        val tap = shadowOf(notification.contentIntent)
        assert(tap.isActivityIntent)
        assertEquals(MainActivity::class.java.name, tap.savedIntent.component!!.className)
    }
}
