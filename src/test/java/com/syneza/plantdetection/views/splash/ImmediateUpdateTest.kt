/*
 * Checks that a Remote Config value of "immediate" for in_app_update_type makes the splash start
 * Play's immediate update flow and stay on screen. Before each test, a FakeAppUpdateManager that
 * reports an available update is written by reflection into the static appUpdateManager field of
 * appupdate.InAppUpdateKt, so the splash's update check reads this fake. After each test the field
 * is set back to null. The test builds the splash, then steps the main looper by hand until the
 * fake reports the flow as shown.
 */
package com.syneza.plantdetection.views.splash

import android.os.Looper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A forced update published in Remote Config starts Play's immediate update flow at the splash, which waits for it. */
@RunWith(RobolectricTestRunner::class)
class ImmediateUpdateTest {
    private val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
    // the update manager appupdate makes once per process
    private val manager = Class.forName("appupdate.InAppUpdateKt").getDeclaredField("appUpdateManager").apply { isAccessible = true }

    @Before
    fun playHasAnUpdate() {
        play.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        // A null receiver sets the static field. release must clear it again, or later tests in
        // the same JVM would still get this fake.
        manager.set(null, play)
    }

    @After
    fun release() = manager.set(null, null)

    // Runs the main looper one task at a time, for at most 15 s of real time: the waiting splash's
    // logo pulse never lets Robolectric's own idle return.
    private fun waitFor(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            // The loop treats a zero next-task time as an empty queue and sleeps instead, so work
            // posted from other threads can arrive.
            if (looper.nextScheduledTaskTime != Duration.ZERO) looper.runOneTask() else Thread.sleep(20)
        }
    }

    @Test
    fun immediateUpdateStartsThePlayFlowAndHoldsTheSplash() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("in_app_update_type", "immediate")
        // not made visible: that step runs Robolectric's own idle
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().postCreate(null).resume().get()
        waitFor { play.isImmediateFlowVisible }

        assertTrue(play.isImmediateFlowVisible)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }
}
