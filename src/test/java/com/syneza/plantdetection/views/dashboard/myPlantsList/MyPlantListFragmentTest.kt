/*
 * Opens the indoor plant list from the My Plants tab's "More" row and checks both the plants it
 * lists and where a tapped row leads. One outdoor plant and four indoor plants are inserted into
 * the database. MyPlantsTab then opens the indoor section, and the third row's "More" entry
 * navigates to MyPlantListFragment. The list's adapter must hold exactly the indoor plants in
 * insertion order. Tapping the second row must open AddedPlantDetailFragment with that plant,
 * matched by the id its insert returned.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsList

import adapters.MultiTypeAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.addedPlantDetail.AddedPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantsTab
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantsTab.texts
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantsTab.waitFor
import com.syneza.plantdetection.views.dashboard.upload.model.Input
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import plant.identifier.plantparentai.app.R

/** The indoor plant list, opened from the My Plants tab's "More" row, over the app's saved plants. */
@RunWith(RobolectricTestRunner::class)
class MyPlantListFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // as saved from a name search whose entry has no picture: an empty image list
    private fun plant(name: String, indoor: Boolean) = MyPlantModel(timeMilliSecond = 5, suggestionId = "p-$name",
        isIndoor = indoor, isOutdoor = !indoor, suggestionsItem = SuggestionsItem(name = name, id = "p-$name"),
        input = Input(images = emptyList()))

    @Test
    fun moreRowOpensTheIndoorListOfTheSavedPlantsAndARowOpensItsDetail() {
        // Seeds the database under the name the app reads. The outdoor plant must stay out of the
        // indoor list, and the four indoor plants are inserted in a known order.
        val repository = PlantRepository(Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase")
            .allowMainThreadQueries().build().getPlantDao())
        val indoor = listOf("Nephrolepis exaltata", "Ficus lyrata", "Monstera deliciosa", "Zamioculcas zamiifolia")
        // ids holds the four indoor insert results in list order, so ids[1] belongs to Ficus
        // lyrata. The outdoor insert's result is discarded.
        val ids = runBlocking {
            repository.insertMyPlant(plant("Rosa chinensis", false))
            indoor.map { repository.insertMyPlant(plant(it, true)) }
        }
        val (host, section) = MyPlantsTab.openIndoorSection(3)
        // the third row shows the plants beyond it, titled "More"
        section.getChildAt(2).findViewById<RecyclerView>(R.id.rvMorePlants).getChildAt(0).performClick()
        // Tapping "More" navigates to the list fragment asynchronously.
        waitFor { host.childFragmentManager.primaryNavigationFragment is MyPlantListFragment }
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rvMyPlant)
        // Waits until the adapter holds all four indoor plants and at least two rows are bound,
        // since the second row is tapped later.
        waitFor { list.adapter?.itemCount == 4 && list.childCount > 1 }
        // The adapter must hold only the indoor plants, in insertion order, so the outdoor rose is
        // absent.
        assertEquals(indoor, (list.adapter as MultiTypeAdapter).currentList.map { (it as MyPlantModel).suggestionsItem?.name })
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Only the rows actually laid out are compared. Each row's first text must be its plant's
        // name, in the same order.
        assertEquals(indoor.take(rows.size), rows.map { texts(it).first() })

        // The second row, Ficus lyrata, must navigate to added_plant_detail with the stored plant
        // as its argument.
        rows[1].performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is AddedPlantDetailFragment }
        assertEquals(R.id.added_plant_detail, host.navController.currentDestination?.id)
        val detail = host.childFragmentManager.primaryNavigationFragment as AddedPlantDetailFragment
        assertEquals(ids[1], detail.args.addedPlantDetail?.id)
        assertEquals("Ficus lyrata", detail.args.addedPlantDetail?.suggestionsItem?.name)
    }
}
