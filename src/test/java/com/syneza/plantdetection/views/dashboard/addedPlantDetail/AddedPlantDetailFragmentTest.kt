package com.syneza.plantdetection.views.dashboard.addedPlantDetail

import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.reminders.AlarmScheduler
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantFragment
import com.syneza.plantdetection.views.dashboard.myPlants.fragment.MyPlantPagerFragment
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** An added plant's page, opened from its row on the My Plants tab. */
@RunWith(RobolectricTestRunner::class)
class AddedPlantDetailFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun recyclerOf(v: View, adapter: RecyclerView.Adapter<*>): RecyclerView? = when {
        v is RecyclerView && v.adapter === adapter -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { recyclerOf(v.getChildAt(it), adapter) }
        else -> null
    }

    @Test
    fun deletingThePlantRemovesItItsRemindersAndTheirAlarmsAndLeavesItsPage() {
        val repository = PlantRepository(Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase")
            .allowMainThreadQueries().build().getPlantDao())
        val plantId = runBlocking {
            repository.insertMyPlant(MyPlantModel(timeMilliSecond = 5, suggestionId = "p-monstera", isIndoor = true,
                suggestionsItem = SuggestionsItem(name = "Monstera deliciosa", id = "p-monstera")))!!
        }
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val reminders = listOf(1, 2).map {
            PlantReminder(id = "$plantId$it".toLong(), alarmId = 50 + it, plantId = plantId, plantName = "Monstera deliciosa",
                typeId = it, typeName = "Care $it", alarmTime = System.currentTimeMillis() + 3_600_000, repeatInterval = "Day",
                repeatPeriodType = 1)
        }
        for (reminder in reminders) {
            runBlocking { repository.insertReminder(reminder) }
            AlarmScheduler(app).scheduleAlarm(reminder.alarmTime, reminder)
        }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertEquals(2, alarms.scheduledAlarms.size)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.navController.navigate(R.id.nav_plants)
        waitFor { host.childFragmentManager.primaryNavigationFragment is MyPlantFragment }
        val hub = host.childFragmentManager.primaryNavigationFragment as MyPlantFragment
        waitFor { hub.childFragmentManager.fragments.any { it is MyPlantPagerFragment && it.isResumed } }
        val pager = hub.childFragmentManager.fragments.first { it is MyPlantPagerFragment } as MyPlantPagerFragment
        val indoor = recyclerOf(pager.requireView(), pager.indoorAdapter)!!
        waitFor { indoor.childCount == 1 }
        indoor.getChildAt(0).findViewById<View>(R.id.layoutClick).performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is AddedPlantDetailFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment as AddedPlantDetailFragment
        waitFor { detail.detailViewModel.reminders.value?.size == 2 }

        detail.binding!!.iconRight.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        confirm.findViewById<View>(R.id.btnPrimary).performClick()
        waitFor { host.navController.currentDestination?.id == R.id.nav_plants }

        assertEquals(R.id.nav_plants, host.navController.currentDestination?.id)
        assertNull(runBlocking { repository.getMyPlantById(plantId) })
        assertTrue(runBlocking { repository.getReminderByPlantId(plantId) }.isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
