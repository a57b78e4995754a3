/*
 * Checks that after a reboot broadcast, every reminder in the app's database gets its alarm set
 * again, following the broadcast through WorkManager to AlarmManager. The work runs on
 * WorkManager's own threads and real clock, so the test polls with waitFor instead of idling once.
 * The reminders are written to the same named database file the app opens, and the final alarms
 * are compared as sets, so their order does not matter.
 */
package com.syneza.plantdetection.reminderReceiver

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import androidx.room.Room
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.repository.PlantRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import plant.identifier.plantparentai.app.AppLauncher
import java.time.Duration

/** Re-arm after reboot: BOOT_COMPLETED enqueues AlarmSchedulerWorker, which sets each stored reminder's alarm again. */
@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper until done, within 20 s of real time (WorkManager's clock is the real one). */
    private fun waitFor(done: () -> Boolean) {
        // The 20 s limit keeps a failing run from hanging; when the limit is reached, the
        // assertions that follow fail instead.
        val end = System.nanoTime() + 20_000_000_000L
        while (!done() && System.nanoTime() < end) {
            // Each round moves the main looper's virtual clock on by 500 ms and sleeps 50 ms of
            // real time, so background threads can make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    @Test
    fun bootRearmsEveryStoredReminder() = runBlocking {
        AppLauncher.createProviders()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // One alarm is an hour ahead and the other 25 hours ahead, so both are in the future.
        val times = listOf(System.currentTimeMillis() + 3_600_000L, System.currentTimeMillis() + 90_000_000L)
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase").allowMainThreadQueries().build()
        times.forEachIndexed { i, time ->
            PlantRepository(db.getPlantDao()).insertReminder(PlantReminder(id = i + 1L, alarmId = 40 + i, plantId = 1,
                plantName = "Basil", typeId = 1, typeName = "Water", alarmTime = time, repeatInterval = "Day", repeatPeriodType = 2))
        }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val work = WorkManager.getInstance(app)
        // The work is looked up by the tag taken from the worker's class name.
        fun infos() = work.getWorkInfosByTag(AlarmSchedulerWorker::class.java.name).get()
        // Waiting for a non-empty list first matters: all() is true on an empty list, so the next
        // wait would pass before any work existed.
        waitFor { infos().isNotEmpty() }
        assertTrue(infos().isNotEmpty())
        // the work's 10 s delay passes, then the worker runs on WorkManager's threads
        waitFor { infos().all { it.state == WorkInfo.State.SUCCEEDED } }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(times.toSet(), alarms.map { it.triggerAtMs }.toSet())
        // The request codes are the reminders' alarmIds, 40 and 41, which ties each alarm to its
        // reminder.
        assertEquals(setOf(40, 41), alarms.map { shadowOf(it.operation).requestCode }.toSet())
        db.close()
    }
}
