/*
 * Drives the reminder editor inside MainActivity with one plant saved beforehand, and checks the
 * alarms it leaves with AlarmManager. The first test steps through three saves. With no plant,
 * only a toast appears. With a plant, a reminder row and a matching alarm are created. The third
 * save removes both. The second test sets the hour, minute and AM/PM pickers and checks the
 * scheduled trigger's clock time. Both tests read results through the shadow AlarmManager and a
 * repository on the app's database name.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast
import plant.identifier.plantparentai.app.R
import java.util.Calendar

/** The reminder editor hosted in MainActivity's nav host, with one saved plant in the app's database. */
@RunWith(RobolectricTestRunner::class)
class ReminderFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs main-looper tasks that are already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs up to 100 rounds of due tasks with 50 ms real sleeps between them, about 5 s in all. It
     * returns without failing on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Collects TextView texts depth-first. It is used on the toast's view to read its single
     * message.
     */
    private fun texts(v: View): List<CharSequence> = when (v) {
        is TextView -> listOf(v.text)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun saveNeedsAPlantTurnsTheReminderOnWithItsAlarmAndTurnsItOff() {
        // One plant is saved first so that the second save has a plant to attach the reminder to.
        val repository = PlantRepository(Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase")
            .allowMainThreadQueries().build().getPlantDao())
        val plantId = runBlocking {
            repository.insertMyPlant(MyPlantModel(timeMilliSecond = 5, suggestionId = "p-basil", isIndoor = true,
                suggestionsItem = SuggestionsItem(name = "Ocimum basilicum", id = "p-basil")))!!
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        idle()
        host.navController.navigate(R.id.home_reminder)
        idle()
        val editor = host.childFragmentManager.primaryNavigationFragment as ReminderFragment
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

        // With no plant chosen, saving must only show the please_select_reminder toast and
        // schedule nothing.
        editor.mainViewModel.myPlant = null
        editor.saveReminder()
        assertEquals(app.getString(R.string.please_select_reminder), texts(ShadowToast.getLatestToast().view!!).single())
        assertTrue(alarms.scheduledAlarms.isEmpty())

        editor.mainViewModel.myPlant = runBlocking { repository.getMyPlantById(plantId) }
        // The test expects the reminder id to be the plant id's digits followed by the selected
        // type id's digits. For example, plant 3 with type 1 gives 31.
        val reminderId = "$plantId${editor.viewModel.selectedTypeId}".toLong()
        editor.saveReminder()
        // Saving is asynchronous, so the wait covers both the alarm and the view model's reminder
        // appearing.
        waitFor { alarms.scheduledAlarms.size == 1 && editor.mainViewModel.plantReminder != null }
        val saved = runBlocking { repository.getReminderById(reminderId) }
        assertNotNull(saved)
        // The single pending alarm must fire at the stored reminder's alarm time, and the button
        // must switch to the remove_reminder text.
        assertEquals(saved!!.alarmTime, alarms.scheduledAlarms.single().triggerAtMs)
        assertEquals(app.getString(R.string.remove_reminder), editor.binding!!.tvReminder.text)

        editor.saveReminder() // the button now reads "turn off"
        // The wait covers both the alarm being cancelled and the row being deleted, since each
        // happens asynchronously.
        waitFor { alarms.scheduledAlarms.isEmpty() && runBlocking { repository.getReminderById(reminderId) } == null }
        assertNull(runBlocking { repository.getReminderById(reminderId) })
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun choosingSevenThirtyAmSchedulesSevenThirty() {
        val repository = PlantRepository(Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase")
            .allowMainThreadQueries().build().getPlantDao())
        runBlocking {
            repository.insertMyPlant(MyPlantModel(timeMilliSecond = 5, suggestionId = "p-rose", isIndoor = true,
                suggestionsItem = SuggestionsItem(name = "Rosa chinensis", id = "p-rose")))
        }
        // Exact alarms are allowed here before the activity is built.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        idle()
        host.navController.navigate(R.id.home_reminder)
        idle()
        val editor = host.childFragmentManager.primaryNavigationFragment as ReminderFragment
        // The editor loads the saved plant asynchronously, so the pickers are set only after it
        // arrives.
        waitFor { editor.mainViewModel.myPlant != null }
        val time = editor.binding!!.timeRow
        // Setting a NumberPicker's value does not call its change listener, so the listener is
        // invoked by hand with each index. Hour index 6, minute 30 and AM/PM index 0 must become
        // 7:30 in the morning.
        for ((picker, index) in listOf(time.numberPickerHour to 6, time.numberPickerMin to 30, time.numberPickerAm to 0)) {
            picker.value = index
            shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, index)
        }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        editor.binding!!.cardReminder.performClick()
        waitFor { alarms.scheduledAlarms.size == 1 }
        // The trigger time is read in the default time zone and must be 07:30 on the 24-hour
        // clock.
        val at = Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.single().triggerAtMs }
        assertEquals(7 to 30, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
    }
}
