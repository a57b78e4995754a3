/*
 * Re-arms one exact wake-up alarm for each reminder row stored in the Room database. Each alarm
 * carries the whole reminder serialized as JSON, so ReminderBroadcastReceiver can rebuild it when
 * the alarm fires. It runs as a WorkManager job that BootReceiver enqueues.
 */
package com.syneza.plantdetection.reminderReceiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.syneza.plantdetection.database.AppDatabase

class AlarmSchedulerWorker(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {

    // Registers the alarms of all stored reminders again
    override suspend fun doWork(): Result {
        val context = applicationContext
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        // Opens its own Room instance under the name "AppDatabase". Because of
        // fallbackToDestructiveMigration, a schema version mismatch drops and recreates the tables
        // instead of throwing, so the worker then finds no reminders.
        val database =
                Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase")
                        .fallbackToDestructiveMigration()
                        .build()
        val reminders = database.getPlantDao().getAllReminders()

        reminders.forEach { reminder ->
            val reminderTime = reminder.alarmTime
            val reminderJson = Gson().toJson(reminder)
            val intent =
                    Intent(context, ReminderBroadcastReceiver::class.java).apply {
                        // The key "Reminder Alarm" must match the key ReminderBroadcastReceiver
                        // reads the JSON from.
                        putExtra("Reminder Alarm", reminderJson)
                    }
            // The alarmId is the request code, which keeps each reminder's PendingIntent distinct
            // from the others.
            val pendingIntent =
                    PendingIntent.getBroadcast(
                                    context,
                                    reminder.alarmId,
                                    intent,
                                    PendingIntent.FLAG_MUTABLE
                            )
            // A failed registration is only logged, so the loop goes on to schedule the remaining
            // reminders.
            try {
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        reminderTime,
                        pendingIntent
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reports success even when some alarms failed, so WorkManager does not retry the job.
        return Result.success()
    }
}
