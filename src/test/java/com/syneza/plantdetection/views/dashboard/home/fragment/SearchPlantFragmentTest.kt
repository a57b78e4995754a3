/*
 * Checks the gate that stands before a searched plant opens, in three states: premium, credits
 * left and none left. Each step sets preferences through the fragment's prefStoreImpl, makes the
 * shared view model recompute searchRemoteState, calls handleTokenReceived, and checks the
 * destination. back pops the detail screen and returns whatever search fragment is current after
 * the pop. The view model, kept in model, is reused across all three steps.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.home.model.SearchCountModel
import com.syneza.plantdetection.views.dashboard.home.model.SearchRemoteEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plant.identifier.plantparentai.app.R

/** The search screen hosted in MainActivity's nav host, as the home search bar opens it. */
@RunWith(RobolectricTestRunner::class)
class SearchPlantFragmentTest {
    /**
     * Built in a field initialiser, so each test gets its own resumed activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openSearch(): SearchPlantFragment {
        idle()
        host.navController.navigate(R.id.search_plant)
        idle()
        return host.childFragmentManager.primaryNavigationFragment as SearchPlantFragment
    }

    @Test
    fun searchCreditGateOpensPlantOnlyForPremiumOrCreditsLeft() {
        var search = openSearch()
        val model = search.mainViewModel
        search.prefStoreImpl.setIsPremiumUser(true)
        // Recomputes the state from the premium flag just stored, which must give PREMIUM.
        model.loadSearchPremium()
        assertEquals(SearchRemoteEnum.PREMIUM, model.searchRemoteState)
        // For a premium user, the token opens my_plant_detail directly.
        search.handleTokenReceived("rose")
        idle()
        assertEquals(R.id.my_plant_detail, host.navController.currentDestination?.id)

        fun back(): SearchPlantFragment {
            host.navController.popBackStack()
            idle()
            // Re-read after the pop, so later calls go to the fragment that is current now.
            return host.childFragmentManager.primaryNavigationFragment as SearchPlantFragment
        }
        // one credit left of 3 (2 used): the plant opens once the (unfilled) ad is over
        search = back()
        search.prefStoreImpl.setSearchCountModel(SearchCountModel(2, 2, 0))
        // With the stored counts, a limit of 3 must give COUNT_MINUS.
        model.updateSearchCount(3)
        assertEquals(SearchRemoteEnum.COUNT_MINUS, model.searchRemoteState)
        search.handleTokenReceived("basil")
        idle()
        assertEquals(R.id.my_plant_detail, host.navController.currentDestination?.id)

        // none left: the paywall, in turn with the other one, and the plant stays closed
        search = back()
        // Lowering the limit to 2 with the same stored counts must give PRO_SCREEN.
        model.updateSearchCount(2)
        assertEquals(SearchRemoteEnum.PRO_SCREEN, model.searchRemoteState)
        model.chatCountsLoaded = false
        // Read before the call; showing a paywall flips this flag, which the last assertion
        // checks.
        val paywall = search.prefStoreImpl.getIsPremiumScreen()
        search.handleTokenReceived("basil")
        // No navigation happens: the search screen stays current.
        assertEquals(R.id.search_plant, host.navController.currentDestination?.id)
        assertTrue(model.monetizationChecked)
        assertEquals(!paywall, search.prefStoreImpl.getIsPremiumScreen())
    }
}
