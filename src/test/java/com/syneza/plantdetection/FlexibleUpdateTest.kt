/*
 * Runs SplashActivity and then the MainActivity it starts, with Play Core's FakeAppUpdateManager
 * put into appupdate's per-process manager field by reflection. The fake is then driven through
 * accept, download and completion to check the snackbar and the install it starts.
 */
package com.syneza.plantdetection

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syneza.plantdetection.views.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** A flexible update published in Remote Config: the main screen starts Play's flexible flow and offers the downloaded update by a snackbar. */
@RunWith(RobolectricTestRunner::class)
class FlexibleUpdateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val play = FakeAppUpdateManager(app)
    // the update manager appupdate makes once per process
    private val manager = Class.forName("appupdate.InAppUpdateKt").getDeclaredField("appUpdateManager").apply { isAccessible = true }

    @Before
    fun playHasAnUpdate() {
        // The fake reports an update with version code 2 that allows the flexible flow.
        play.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        manager.set(null, play)
    }

    /**
     * Resetting the static field keeps the fake from leaking into later tests in the same process.
     */
    @After
    fun release() = manager.set(null, null)

    /**
     * Idling 15 seconds of looper time runs delayed main-thread work without real waiting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))

    /**
     * Depth-first search from the given root, returning the first view with the id, or null.
     */
    private fun find(view: View, id: Int): View? = if (view.id == id) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), id) } }

    @Test
    fun flexibleUpdateIsDownloadedThenOfferedByASnackbar() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("in_app_update_type", "flexible")
        // Onboarding is marked done so that the splash moves on to MainActivity.
        app.getSharedPreferences("plant_detection", 0).edit().putBoolean("is_onboarding", false).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // A flexible setting must not open the immediate, full-screen flow.
        assertFalse(play.isImmediateFlowVisible)
        // The main screen is built from the exact intent the splash started, extras included.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        assertTrue(play.isConfirmationDialogVisible)

        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        idle()
        val screen = main.window.decorView
        assertEquals("An update has just been downloaded.", (find(screen, R.id.snackbar_text) as TextView?)?.text?.toString())
        // Tapping the snackbar's action must bring up the fake's install splash.
        find(screen, R.id.snackbar_action)!!.performClick()
        assertTrue(play.isInstallSplashScreenVisible)
    }
}
