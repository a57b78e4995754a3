/*
 * Delivers a fired reminder alarm to ReminderBroadcastReceiver and checks three results: a
 * notification built from the reminder, the reminder saved with its next time, and a new alarm set
 * for that time. The alarm is first set through AlarmScheduler, so the intent handed to the
 * receiver is exactly the one the scheduler builds. The receiver's save and re-arm finish off the
 * test thread, so the test polls before asserting.
 */
package com.syneza.plantdetection.reminderReceiver

import android.app.AlarmManager
import android.app.NotificationManager
import androidx.room.Room
import app.reminders.AlarmScheduler
import com.google.gson.Gson
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.repository.PlantRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReminderBroadcastReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val hour = 3_600_000L
    private val day = 24 * hour

    // the receiver's own rule (AppUtilsTest covers its branches): whole days caught up, the repeat step added
    /** The alarm's time of day moved onto today by whole days, plus the repeat step, seconds cleared. */
    private fun expected(alarmTime: Long, days: Int, field: Int, step: Int) = Calendar.getInstance().apply {
        // Adding by Calendar fields rather than fixed milliseconds follows the default time zone's
        // calendar days.
        timeInMillis = alarmTime
        add(Calendar.DAY_OF_YEAR, days)
        add(field, step)
        set(Calendar.SECOND, 0)
    }.timeInMillis

    @Test
    fun firedAlarmNotifiesSavesNextTimeAndRearms() = runBlocking {
        val alarmTime = System.currentTimeMillis() - 3 * day - 2 * hour
        val reminder = PlantReminder(id = 7, alarmId = 42, plantId = 1, plantName = "Basil", typeId = 1,
            typeName = "Water", alarmTime = alarmTime, repeatInterval = "Day", repeatPeriodType = 2)
        // the same database file the receiver opens
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase").allowMainThreadQueries().build()
        val repository = PlantRepository(db.getPlantDao())
        repository.insertReminder(reminder)

        AlarmScheduler(app).scheduleAlarm(alarmTime, reminder)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // nextScheduledAlarm removes the alarm from Robolectric's list, so the list stays empty
        // until the receiver sets a new one.
        val set = alarms.nextScheduledAlarm!!
        ReminderBroadcastReceiver().onReceive(app, shadowOf(set.operation).savedIntent)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Water Reminder", notification.extras.getString("android.title"))
        assertEquals("Time to water Basil", notification.extras.getCharSequence("android.text").toString())
        // Worked example: a fired time 3 days and 2 hours ago, plus 3 days, is 2 hours ago today;
        // adding the 2-day step gives 2 days from now less 2 hours, with the seconds set to 0.
        val next = expected(alarmTime, 3, Calendar.DAY_OF_YEAR, 2)
        var stored = repository.getReminderById(7)
        // Polls for up to 100 × 50 ms, until both the stored time and a new alarm appear; peek
        // leaves that alarm in place for the checks below.
        for (i in 0 until 100) {
            if (stored?.alarmTime == next && alarms.peekNextScheduledAlarm() != null) break
            Thread.sleep(50)
            stored = repository.getReminderById(7)
        }
        assertEquals(next, stored!!.alarmTime)
        // The fired time is kept as the previous reminder time.
        assertEquals(alarmTime, stored.previousReminderTimeMillis)
        val rearmed = alarms.nextScheduledAlarm!!
        assertEquals(next, rearmed.triggerAtMs)
        // The re-armed alarm keeps alarmId 42 as its request code, the same as the one that fired.
        assertEquals(42, shadowOf(rearmed.operation).requestCode)
        // the re-armed alarm carries the reminder as saved, not the one that just fired
        val carried = Gson().fromJson(shadowOf(rearmed.operation).savedIntent.getStringExtra("Reminder Alarm"), PlantReminder::class.java)
        assertEquals(next, carried.alarmTime)
        db.close()
    }
}
