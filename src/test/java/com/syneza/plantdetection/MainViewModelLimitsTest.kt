/*
 * Drives MainViewModel's scan, chat and search allowance logic through the view model the app's
 * own dependency graph builds, and reads the outcome back from its prefStoreImpl. Each test gets a
 * fresh view model from buildViewModel, then writes or loads the stored count models, calls the
 * update or load methods, and compares the resulting states with the stored models. Calls whose
 * work is posted to the main looper are followed by idle(), so their results are in place before
 * any assertion. The expected values show how the models are laid out: ScanCountModel and
 * ChatCountModel hold timer, remote, consumed and remaining, and SearchCountModel holds remote,
 * consumed and remaining.
 */
package com.syneza.plantdetection

import android.os.Looper
import app.di.ActivityRetainedComponentImpl
import app.di.AppComponent
import app.di.ServiceComponentImpl
import app.model.ScanCountModel
import com.hm.admanagerx.initFirebaseRemoteConfig
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatCountModel
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatMonetizationEnum
import com.syneza.plantdetection.views.dashboard.home.model.SearchCountModel
import com.syneza.plantdetection.views.dashboard.home.model.SearchRemoteEnum
import com.syneza.plantdetection.views.dashboard.upload.model.MonetizationEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The scan, search and chat limits of MainViewModel (JOBS.md section 2), on the view model the app's graph builds. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelLimitsTest {
    private lateinit var vm: MainViewModel

    @Before
    fun buildViewModel() {
        val component = (RuntimeEnvironment.getApplication() as PlantApplication).generatedComponent() as AppComponent
        // The view model comes from the component's generated provider rather than from a
        // constructor call, so it holds the same prefs store and dependencies the app's graph
        // gives it.
        vm = ServiceComponentImpl(component, ActivityRetainedComponentImpl(component)).provider13.get() as MainViewModel
    }

    /**
     * Runs every task queued on Robolectric's paused main looper; the load and count calls finish
     * their work there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scansAreCountedDownFromTheRemoteAllowanceToThePaywall() {
        // Remote config is set up before loading, so loadScanMonetization has values to read; the
        // stored model checked below shows they come to timer 3 and an allowance of 2.
        initFirebaseRemoteConfig(null)
        vm.loadScanMonetization()
        idle()
        assertEquals(MonetizationEnum.S3_COUNT_M_SCAN, vm.scanMonetization)
        // Each getZoneTime(false) counts one scan: two calls bring the model to consumed 2 and
        // remaining 0 (2 − 2), which moves the state to the paywall one.
        repeat(2) { vm.getZoneTime(false); idle() }
        assertEquals(ScanCountModel(3, 2, 2, 0), vm.prefStoreImpl.getScanCountModel())
        assertEquals(MonetizationEnum.S3_REM_0_PRO, vm.scanMonetization)
    }

    @Test
    fun scanAndChatStatesFollowScenarioAndCount() {
        // per scenario (timer 1..3): remote 0, none left, some left
        val scans = (1..3).map { timer ->
            listOf(0 to 0, 2 to 2, 2 to 0).map { (remote, consumed) ->
                vm.prefStoreImpl.setScanCountModel(ScanCountModel(timer, remote, consumed, 0))
                // The stored model is written first with the same timer and remote that are passed
                // here, so the resulting state depends only on the scenario and on consumed
                // against remote.
                vm.updateScanCount(remote, timer)
                vm.scanMonetization
            }
        }
        // Chats use the same grid. Only timer 1 with nothing left differs in kind from scans: it
        // ends on a PRO state where scans end on a TIMER state.
        val chats = (1..3).map { timer ->
            listOf(0 to 0, 2 to 2, 2 to 0).map { (remote, consumed) ->
                vm.prefStoreImpl.setChatCountModel(ChatCountModel(timer, remote, consumed, 0))
                vm.updateChatCount(remote, timer)
                vm.chatMonetization
            }
        }
        // Rows are timers 1 to 3, and columns are remote 0, remote 2 all consumed, and remote 2
        // none consumed.
        assertEquals(listOf(
            listOf(MonetizationEnum.S1_COUNT_0_AD_SCAN, MonetizationEnum.S1_REM_0_TIMER, MonetizationEnum.S1_COUNT_M_AD_SCAN),
            listOf(MonetizationEnum.S2POP_COUNT_0_AD_SCAN, MonetizationEnum.S2_REM_0_PRO, MonetizationEnum.S2POP_COUNT_M_AD_SCAN),
            listOf(MonetizationEnum.S3_COUNT_0_PRO, MonetizationEnum.S3_REM_0_PRO, MonetizationEnum.S3_COUNT_M_SCAN)
        ), scans)
        assertEquals(listOf(
            listOf(ChatMonetizationEnum.S1_COUNT_0_AD_CHAT, ChatMonetizationEnum.S1_REM_0_PRO, ChatMonetizationEnum.S1_COUNT_M_AD_CHAT),
            listOf(ChatMonetizationEnum.S2POP_COUNT_0_AD_CHAT, ChatMonetizationEnum.S2_REM_0_PRO, ChatMonetizationEnum.S2POP_COUNT_M_AD_CHAT),
            listOf(ChatMonetizationEnum.S3_COUNT_0_PRO, ChatMonetizationEnum.S3_REM_0_PRO, ChatMonetizationEnum.S3_COUNT_M_CHAT)
        ), chats)
    }

    @Test
    fun remainingIsRemoteMinusConsumedNeverBelowZero() {
        val prefs = vm.prefStoreImpl
        prefs.setScanCountModel(ScanCountModel(1, 2, 5, 0))
        // Remaining is max(remote − consumed, 0). With 5 consumed, a remote of 3 gives 0 rather
        // than −2, and a remote of 8 gives 3; the timer and consumed fields are kept as stored.
        vm.updateScanCount(3, 1)
        val overused = prefs.getScanCountModel()
        vm.updateScanCount(8, 1)
        assertEquals(listOf(ScanCountModel(1, 3, 5, 0), ScanCountModel(1, 8, 5, 3)), listOf(overused, prefs.getScanCountModel()))

        prefs.setChatCountModel(ChatCountModel(3, 2, 4, 0))
        // Chat follows the same rule: 1 − 4 clamps to 0, and 6 − 4 gives 2.
        vm.updateChatCount(1, 3)
        val chatOverused = prefs.getChatCountModel()
        vm.updateChatCount(6, 3)
        assertEquals(listOf(ChatCountModel(3, 1, 4, 0), ChatCountModel(3, 6, 4, 2)), listOf(chatOverused, prefs.getChatCountModel()))

        // search: the first allowance is all remaining; consumed searches are kept across fetches
        vm.updateSearchCount(2)
        val first = listOf(prefs.getSearchCountModel(), vm.searchRemaining, vm.searchRemoteState)
        // Three consumed against a remote of 2 leaves nothing, so the state becomes PRO_SCREEN;
        // the later fetch of 5 keeps consumed at 3 and leaves 5 − 3 = 2.
        prefs.setSearchCountModel(SearchCountModel(2, 3, 0))
        vm.updateSearchCount(2)
        val none = listOf(prefs.getSearchCountModel(), vm.searchRemaining, vm.searchRemoteState)
        vm.updateSearchCount(5)
        assertEquals(listOf(
            listOf(SearchCountModel(2, 0, 2), 2, SearchRemoteEnum.COUNT_MINUS),
            listOf(SearchCountModel(2, 3, 0), 0, SearchRemoteEnum.PRO_SCREEN),
            listOf(SearchCountModel(5, 3, 2), 2, SearchRemoteEnum.COUNT_MINUS)
        ), listOf(first, none, listOf(prefs.getSearchCountModel(), vm.searchRemaining, vm.searchRemoteState)))
    }

    @Test
    fun premiumUserHasNoLimitsAndNoCountIsKept() {
        initFirebaseRemoteConfig(null)
        // The premium flag is stored before the three loads, which read it when they choose their
        // states.
        vm.prefStoreImpl.setIsPremiumUser(true)
        vm.loadScanMonetization()
        vm.loadChatMonetization()
        vm.loadSearchPremium()
        idle()
        assertEquals(listOf(MonetizationEnum.PREMIUM, ChatMonetizationEnum.PREMIUM, SearchRemoteEnum.PREMIUM, 0),
            listOf(vm.scanMonetization, vm.chatMonetization, vm.searchRemoteState, vm.searchRemaining))
        // For a premium user the loads write no scan or chat count model, so both stored models
        // stay null.
        assertNull(vm.prefStoreImpl.getScanCountModel())
        assertNull(vm.prefStoreImpl.getChatCountModel())
    }
}
