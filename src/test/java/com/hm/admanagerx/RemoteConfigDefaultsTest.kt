/*
 * Takes MainViewModel from the application's dependency component and initialises Remote Config
 * with no fetched values. It then runs the search, scan and chat loads and checks the limits they
 * derive.
 */
package com.hm.admanagerx

import android.os.Looper
import app.di.ActivityRetainedComponentImpl
import app.di.AppComponent
import app.di.ServiceComponentImpl
import app.model.ScanCountModel
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatCountModel
import com.syneza.plantdetection.views.dashboard.home.model.SearchRemoteEnum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-app remote-config defaults, as the scan, search and chat limits read them. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigDefaultsTest {
    @Test
    fun limitsReadTheInAppDefaults() {
        val component = (RuntimeEnvironment.getApplication() as PlantApplication).generatedComponent() as AppComponent
        // provider13 is the component provider that yields the MainViewModel here; the cast fails
        // if it yields anything else.
        val vm = ServiceComponentImpl(component, ActivityRetainedComponentImpl(component)).provider13.get() as MainViewModel
        initFirebaseRemoteConfig(null)
        vm.loadSearchPremium()
        vm.loadScanMonetization()
        vm.loadChatMonetization()
        // Idling the main looper runs any work the three loads queued there before the values are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Comparing one list shows every limit side by side when any of them fails.
        assertEquals(
            listOf(2, SearchRemoteEnum.COUNT_MINUS, ScanCountModel(3, 2, 0, 2), true, ChatCountModel(3, 2, 0, 2)),
            listOf(vm.searchRemaining, vm.searchRemoteState, vm.prefStoreImpl.getScanCountModel(), vm.isWeekly,
                vm.prefStoreImpl.getChatCountModel())
        )
    }
}
