package com.syneza.plantdetection.views.dashboard.myPlantsList

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.addedPlantDetail.AddedPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.myPlantsList.model.IndoorOutdoorPlantList
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** The indoor plant list opened over the My Plants tab, over the app's saved plants. */
@RunWith(RobolectricTestRunner::class)
class MyPlantListFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun texts(v: View): List<CharSequence> = when (v) {
        is TextView -> listOf(v.text)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun plant(name: String, indoor: Boolean) = MyPlantModel(timeMilliSecond = 5, suggestionId = "p-$name",
        isIndoor = indoor, isOutdoor = !indoor, suggestionsItem = SuggestionsItem(name = name, id = "p-$name"))

    @Test
    fun indoorListShowsTheSavedIndoorPlantsAndARowOpensItsDetail() {
        val repository = PlantRepository(Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase")
            .allowMainThreadQueries().build().getPlantDao())
        val ficusId = runBlocking {
            repository.insertMyPlant(plant("Nephrolepis exaltata", true))
            repository.insertMyPlant(plant("Rosa chinensis", false))
            repository.insertMyPlant(plant("Ficus lyrata", true))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.navController.navigate(R.id.nav_plants)
        waitFor { host.navController.currentDestination?.id == R.id.nav_plants }
        host.navController.navigate(R.id.my_plant_list,
            bundleOf("plantList" to IndoorOutdoorPlantList(title = app.getString(R.string.indoor_plant))))
        waitFor { host.childFragmentManager.primaryNavigationFragment is MyPlantListFragment }
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rvMyPlant)
        waitFor { list.childCount == 2 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Nephrolepis exaltata", "Ficus lyrata"), rows.map { texts(it).first().toString() })

        rows[1].performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is AddedPlantDetailFragment }
        assertEquals(R.id.added_plant_detail, host.navController.currentDestination?.id)
        val detail = host.childFragmentManager.primaryNavigationFragment as AddedPlantDetailFragment
        assertEquals(ficusId, detail.args.addedPlantDetail?.id)
        assertEquals("Ficus lyrata", detail.args.addedPlantDetail?.suggestionsItem?.name)
    }
}
