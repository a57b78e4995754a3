/*
 * Walks the whole delete path for an added plant: the plant and two reminders are stored and their
 * alarms set, the plant's page is opened from the My Plants tab, and the deletion is confirmed in
 * a dialog. Afterwards, navigation must be back on the plants tab, the plant and its reminders
 * must be gone from the database, and their alarms must be cancelled. The data goes into the app's
 * own AppDatabase file, so the screens read the same rows.
 */
package com.syneza.plantdetection.views.dashboard.addedPlantDetail

import android.app.AlarmManager
import android.view.View
import androidx.room.Room
import app.reminders.AlarmScheduler
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantsTab
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantsTab.waitFor
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import plant.identifier.plantparentai.app.R

/** An added plant's page, opened from its row on the My Plants tab. */
@RunWith(RobolectricTestRunner::class)
class AddedPlantDetailFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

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
            // Reminder ids are the plant id with 1 or 2 appended, so a plant id of 1 gives 11 and
            // 12; each reminder carries plantId, so the lookup by plant finds both.
            PlantReminder(id = "$plantId$it".toLong(), alarmId = 50 + it, plantId = plantId, plantName = "Monstera deliciosa",
                typeId = it, typeName = "Care $it", alarmTime = System.currentTimeMillis() + 3_600_000, repeatInterval = "Day",
                repeatPeriodType = 1)
        }
        for (reminder in reminders) {
            runBlocking { repository.insertReminder(reminder) }
            // Each alarm is set through AlarmScheduler, so the delete has real alarms to cancel.
            AlarmScheduler(app).scheduleAlarm(reminder.alarmTime, reminder)
        }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Both alarms must be scheduled here; otherwise the empty list checked at the end would
        // prove nothing.
        assertEquals(2, alarms.scheduledAlarms.size)

        val (host, indoor) = MyPlantsTab.openIndoorSection(1)
        indoor.getChildAt(0).findViewById<View>(R.id.layoutClick).performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is AddedPlantDetailFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment as AddedPlantDetailFragment
        // Waits until the page holds both reminders before the delete starts.
        waitFor { detail.detailViewModel.reminders.value?.size == 2 }

        // The right toolbar icon asks for confirmation in a dialog, and the dialog's primary
        // button carries out the delete.
        detail.binding!!.iconRight.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        confirm.findViewById<View>(R.id.btnPrimary).performClick()
        // The database and alarm checks below run only after navigation is back on the plants tab.
        waitFor { host.navController.currentDestination?.id == R.id.nav_plants }

        assertEquals(R.id.nav_plants, host.navController.currentDestination?.id)
        assertNull(runBlocking { repository.getMyPlantById(plantId) })
        assertTrue(runBlocking { repository.getReminderByPlantId(plantId) }.isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
