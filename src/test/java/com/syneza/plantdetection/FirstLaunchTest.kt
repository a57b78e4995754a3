/*
 * Robolectric tests of MainActivity on a first start, with StandInServers started before and
 * stopped after each test. One test fakes a back camera, grants the camera permission, navigates
 * to the upload tab and waits for CameraX's provider. The other removes the network and checks the
 * scan monetization and free-scan count the app falls back to.
 */
package com.syneza.plantdetection

import android.Manifest
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.navigation.fragment.NavHostFragment
import com.syneza.plantdetection.views.dashboard.upload.model.MonetizationEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import plant.identifier.plantparentai.app.R
import standin.StandInServers
import java.time.Duration
import java.util.concurrent.TimeUnit

/** A new user's first start: the libraries' manifest entries the scan tab needs, and the offline fallbacks. */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandInServers.start()
    }

    @After
    fun stop() = StandInServers.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun grantedCameraStartsTheScanTabsCamera() {
        // A phone's back camera, with what CameraX reads of it: facing, hardware level and output sizes.
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        // the preview, analysis and capture formats (the HAL's BLOB, 0x21, stands for JPEG), at a size within the screen
        for (format in listOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, 0x21)) sizes.addOutputSize(format, Size(320, 240))
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        // Id "0" adds the faked characteristics to the CameraManager, where CameraX can enumerate
        // them.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
        // The permission is granted before the activity starts, so the tab follows the camera path
        // instead of showing the allow-access button checked at the end.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .navController.navigate(R.id.home_upload)
        // The tab's onResume asks ProcessCameraProvider for the camera; its listener runs on the main looper.
        val provider = ProcessCameraProvider.getInstance(app)
        // getInstance completes on background threads, so the loop alternates real sleeps with
        // advancing the main looper, for at most 15 seconds of wall time.
        val end = System.currentTimeMillis() + 15_000
        while (!provider.isDone && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The timed get throws a TimeoutException, failing the test, if the provider never
        // completed inside the loop.
        assertNotNull(provider.get(1, TimeUnit.SECONDS))
        // A GONE allow-access button shows that the tab took the granted-camera path.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnAllowAccess).visibility)
    }

    @Test
    fun offlineFirstLaunchGetsTheFallbackFreeScans() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Null capabilities on the active network make the device look offline from the first
        // launch on.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // With no remote values reachable, the expected fallback is S3_COUNT_M_SCAN with 2 free
        // scans remaining.
        assertEquals(MonetizationEnum.S3_COUNT_M_SCAN, activity.viewModel.scanMonetization)
        assertEquals(2, activity.viewModel.prefStoreImpl.getScanCountModel()?.remaining)
    }
}
