/*
 * Checks that adding a plant reached through search stores exactly one row, driving the flow
 * through MainActivity's nav host. StandInServers is started for each test instance and stopped
 * after each test. The search fragment is marked premium and then handed a token, which must land
 * on the detail page. The detail page's add button opens a bottom sheet, and tapping the sheet's
 * entry confirms the add. The result is read back through a separate Room connection to the same
 * database name.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsDetail

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import app.databinding.TextRecyclerItemBinding
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plant.identifier.plantparentai.app.R
import standin.StandInServers

/** The plant detail as the search opens it, hosted in MainActivity's nav host. */
@RunWith(RobolectricTestRunner::class)
class MyPlantDetailFragmentTest {
    init { StandInServers.start() }

    @After
    fun stop() = StandInServers.stop()

    /**
     * Runs only the main-looper tasks already due, without advancing looper time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 s of wall-clock time, sleeping 50 ms and then running due looper tasks
     * each round. It returns quietly on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); idle() }
    }

    @Test
    fun addingASearchedPlantOnceStoresOneRow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        idle()
        host.navController.navigate(R.id.search_plant)
        idle()
        val search = host.childFragmentManager.primaryNavigationFragment as SearchPlantFragment
        // The user is marked premium and the premium search state is loaded before the token is
        // handled. After one idle, the test expects the detail fragment to be primary.
        search.prefStoreImpl.setIsPremiumUser(true)
        search.mainViewModel.loadSearchPremium()
        search.handleTokenReceived("kb-rose")
        idle()
        val detail = host.childFragmentManager.primaryNavigationFragment as MyPlantDetailFragment
        // The scanned plant loads asynchronously, so the add button is tapped only after the view
        // model holds it.
        waitFor { detail.viewModel.scanPlant != null }

        // the add button opens the sheet; its Done adds the chosen place
        detail.binding.cardFirst.performClick()
        idle()
        val sheet = detail.childFragmentManager.findFragmentByTag("AddPlantBottomSheet")!!
        // The sheet's root view is bound as a TextRecyclerItemBinding. Tapping its titleText is
        // what the test expects to add the plant.
        DataBindingUtil.getBinding<TextRecyclerItemBinding>(sheet.requireView())!!.titleText.performClick()
        idle()

        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "AppDatabase")
            .allowMainThreadQueries().build()
        val plants = PlantRepository(db.getPlantDao())
        // Waits for the first stored plant, then sleeps 300 ms more so that a late second insert
        // would still be counted before asserting exactly one row.
        waitFor { plants.getAllMyPlants().isNotEmpty() }
        Thread.sleep(300)
        assertEquals(1, plants.getAllMyPlants().size)
        // Closes only this test's own connection.
        db.close()
    }
}
