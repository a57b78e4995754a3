/*
 * Drives the My Plants hub inside MainActivity under Robolectric and checks three behaviours. The
 * history page's identify button leads to the scan tab. A scan saved with an empty image list is
 * listed on the history page. Switching off a reminder row cancels its alarm and deletes its row.
 * Each test first seeds the database or the alarm service, then calls openHub to navigate to the
 * hub and select a pager page, then pumps the main looper with waitFor until the asynchronous
 * loading or deletion becomes visible.
 */
package com.syneza.plantdetection.views.dashboard.myPlants

import android.app.AlarmManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.reminders.AlarmScheduler
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantsTab.texts
import com.syneza.plantdetection.views.dashboard.myPlants.fragment.HistoryPagerFragment
import com.syneza.plantdetection.views.dashboard.upload.model.Classification
import com.syneza.plantdetection.views.dashboard.upload.model.Input
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import com.syneza.plantdetection.views.dashboard.upload.model.Result
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** The My Plants hub hosted in MainActivity's nav host. */
@RunWith(RobolectricTestRunner::class)
class MyPlantFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each of up to 100 rounds advances the main looper's clock by 100 ms, so the wait covers
     * about 10 s of looper time. A 20 ms real sleep between rounds lets background threads post
     * their results back. On timeout it returns quietly and leaves the next assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Navigation to nav_plants is asynchronous, so this waits for the hub to become the primary
     * navigation fragment before reading its binding. Setting currentItem and then idling one
     * second lets the pager settle on [page]. The tests use 1 for the reminder list and 2 for
     * history.
     */
    private fun openHub(page: Int): Pair<NavHostFragment, MyPlantFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.navController.navigate(R.id.nav_plants)
        waitFor { host.childFragmentManager.primaryNavigationFragment is MyPlantFragment }
        val hub = host.childFragmentManager.primaryNavigationFragment as MyPlantFragment
        hub.binding!!.viewPager.currentItem = page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return host to hub
    }

    @Test
    fun historyPageIdentifyButtonOpensTheScanTab() {
        val (host, hub) = openHub(2)
        val identify = hub.binding!!.tabOne
        // On the history page the first tab button must be visible and laid out with a non-zero
        // height, while the third is hidden.
        assertTrue(identify.isShown && identify.height > 0)
        assertEquals(View.GONE, hub.binding!!.tabThree.visibility)
        identify.performClick()
        assertEquals(R.id.home_upload, host.navController.currentDestination?.id)
    }

    @Test
    fun aScanSavedWithoutAPictureIsOnTheHistoryPage() {
        // as a name search saves a plant whose entry has no picture: an empty image list
        val scan = ScanPlantInsectModel(isPlant = true, plantModel = PlantIdentificationResponse(input = Input(images = emptyList()),
            result = Result(classification = Classification(listOf(SuggestionsItem(name = "Ficus lyrata"))))))
        runBlocking {
            // The test relies on the app reading this same database name, so the row inserted here
            // is the one the history page must list. Main-thread queries are allowed because
            // runBlocking runs on the test thread.
            PlantRepository(Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase").allowMainThreadQueries().build()
                .getPlantDao()).insertRecentPlant(scan)
        }
        val (_, hub) = openHub(2)
        // single() fails if the hub holds no HistoryPagerFragment or more than one.
        val history = hub.childFragmentManager.fragments.filterIsInstance<HistoryPagerFragment>().single()
        // The list loads asynchronously, so the name is polled for before the assertion checks it
        // once more.
        waitFor { "Ficus lyrata" in texts(history.requireView()) }
        assertTrue("Ficus lyrata" in texts(history.requireView()))
    }

    @Test
    fun deletingAReminderCancelsItsAlarm() {
        val repository = PlantRepository(Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase")
            .allowMainThreadQueries().build().getPlantDao())
        // The alarm time is one hour (3,600,000 ms) ahead, so the alarm is still pending once
        // scheduled. Id 11 is the row looked up at the end.
        val reminder = PlantReminder(id = 11, alarmId = 77, plantId = 1, plantName = "Basil", typeId = 1,
            typeName = "Watering", alarmTime = System.currentTimeMillis() + 3_600_000, repeatInterval = "Day", repeatPeriodType = 1)
        runBlocking { repository.insertReminder(reminder) }
        // The alarm is scheduled directly rather than through the UI, so the next assertion
        // confirms exactly one pending alarm before the switch is tapped.
        AlarmScheduler(app).scheduleAlarm(reminder.alarmTime, reminder)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertEquals(1, alarms.scheduledAlarms.size)

        val (_, hub) = openHub(1)
        val list = hub.requireView().findViewById<RecyclerView>(R.id.rvMyReminder)
        waitFor { list.childCount == 1 }
        // Tapping the only row's switch must both cancel the alarm and delete the reminder. The
        // wait polls for both because each finishes asynchronously.
        list.getChildAt(0).findViewById<View>(R.id.clickSwitch).performClick()
        waitFor { alarms.scheduledAlarms.isEmpty() && runBlocking { repository.getReminderById(11) } == null }
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertNull(runBlocking { repository.getReminderById(11) })
    }
}
