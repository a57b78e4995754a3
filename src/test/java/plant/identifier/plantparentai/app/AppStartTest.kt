/*
 * Runs AppLauncher.launch inside ordinary tests and checks the order of activities reached,
 * comparing simple class names. Each test first starts StandInServers and gives the device a back
 * camera. The second test launches twice within one test, so the second launch sees the data the
 * first one stored.
 */
package plant.identifier.plantparentai.app

import android.hardware.camera2.CameraManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import standin.StandInServers

/** The app's start from its launcher, as the start command runs it (PlantApplication from the manifest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @Before
    fun device() {
        StandInServers.start()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    @Test
    fun firstRunGoesThroughTheFirstRunScreensToTheMainScreen() {
        val reached = AppLauncher().launch("test-first").map { it.substringAfterLast('.') }
        assertEquals(listOf("SplashActivity", "GetStartedActivity", "LanguageActivity", "OnboardingActivity", "MainActivity"), reached)
    }

    @Test
    fun returningUserSkipsTheFirstRunScreens() {
        // This launch's result is not checked; it only leaves the app's stored state behind for
        // the launch that follows.
        AppLauncher().launch("test-first")
        val reached = AppLauncher().launch("test-second").map { it.substringAfterLast('.') }
        assertEquals(listOf("SplashActivity", "MainActivity"), reached)
    }
}
