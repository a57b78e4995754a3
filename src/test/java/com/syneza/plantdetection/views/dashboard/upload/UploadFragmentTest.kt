package com.syneza.plantdetection.views.dashboard.upload

import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.model.ImageUploadRequest
import app.network2.CacheStore
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.home.model.NoMatchEnum
import com.syneza.plantdetection.views.dashboard.upload.model.MonetizationEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import plant.identifier.plantparentai.app.R
import standin.StandInServers

/** The upload tab hosted in MainActivity as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class UploadFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun openUploadTab() {
        StandInServers.start()
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        online(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .navController.navigate(R.id.home_upload)
        idle()
    }

    @After
    fun stop() = StandInServers.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun online(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = if (on) ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        } else null
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun upload() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as UploadFragment

    @Test
    fun failedOrEmptyScanOpensTheNoMatchPageInItsState() {
        fun result(state: CacheStore): NoMatchEnum {
            val fragment = upload()
            fragment.lifecycleScope.launch { fragment.uploadViewModel.plantState.emit(state) }
            idle()
            val nav = fragment.findNavController()
            assertEquals(R.id.no_match, nav.currentDestination?.id)
            nav.popBackStack()
            idle()
            return fragment.mainViewModel.noMatchState
        }
        assertEquals(NoMatchEnum.NO_MATCH, result(ExploreDetailSuccess(null)))
        assertEquals(NoMatchEnum.ERROR, result(ErrorState(RuntimeException("500"))))
        online(false)
        assertEquals(NoMatchEnum.NO_INTERNET, result(ErrorState(RuntimeException("offline"))))
    }
}
