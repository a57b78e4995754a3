/*
 * Sends two questions through the expert chat while the network is reported online and
 * StandInServers answers, then checks the replies, the chat counter and the resulting monetization
 * state. The servers start first, and the network capabilities are set on the active network
 * before MainActivity is built. Then the fragment is reached through the nav host. For each
 * question, the loop waits in real time, also advancing the emulated clock, until the send button
 * is enabled again, which ends the round. stop runs after the test whether it passes or fails.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.hm.admanagerx.initFirebaseRemoteConfig
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatMonetizationEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import plant.identifier.plantparentai.app.R
import standin.StandInServers
import java.time.Duration

/** The expert chat hosted in MainActivity's nav host, online, with the chat stand-in answering. */
@RunWith(RobolectricTestRunner::class)
class ExpertChatFragmentTest {
    @After
    fun stop() = StandInServers.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun twoQuestionsGetTwoAnswersAndUseTheTwoFreeChats() {
        StandInServers.start()
        initFirebaseRemoteConfig(null)
        // ShadowConnectivityManager replaces the active network's capabilities so the app sees
        // Wi-Fi with validated internet.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Built only after the network state is set, so the activity sees the device online from
        // its start.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        idle()
        host.navController.navigate(R.id.expert_chat)
        idle()
        val chat = host.childFragmentManager.primaryNavigationFragment as ExpertChatFragment
        // withIndex gives i = 0 then 1, which the size check below uses.
        for ((i, question) in listOf("Why are the leaves yellow?", "How much light does it need?").withIndex()) {
            // The input must be enabled before typing; for the second question this also shows
            // that the first round has ended.
            assertTrue(chat.binding.etChat.isEnabled)
            chat.binding.etChat.setText(question)
            chat.binding.ivSentChat.performClick()
            // A 10 s real-time deadline, because the reply comes through other threads that idling
            // the looper alone does not wait for.
            val end = System.currentTimeMillis() + 10_000
            // The send button stays disabled while a reply is pending; its re-enabling ends the
            // wait, and the deadline caps it.
            while (!chat.binding.ivSentChat.isEnabled && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                // the reply's typing animation runs on the emulated clock
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            // Each round adds two entries, so the list holds 3 after the first question (i = 0)
            // and 5 after the second (i = 1).
            assertEquals(3 + 2 * i, chat.viewModel.chatList.size)
            assertTrue(chat.viewModel.chatList.last().message!!.content!!.isNotEmpty())
            // One second of emulated time between rounds, so the next send is not within the click
            // throttle of this one.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        }
        // Only the last reply is checked for the text "indirect light", which ties it to the
        // second question about light.
        assertTrue(chat.viewModel.chatList.last().message!!.content!!.contains("indirect light"))
        // Two sends must consume two chats in the stored counter.
        assertEquals(2, chat.prefStoreImpl.getChatCountModel()!!.consumed)
        // With both chats consumed, the shared view model's chatMonetization must be S3_REM_0_PRO.
        assertEquals(ChatMonetizationEnum.S3_REM_0_PRO, chat.mainViewModel.chatMonetization)
    }
}
