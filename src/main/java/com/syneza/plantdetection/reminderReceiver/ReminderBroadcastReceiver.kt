/*
 * Handles a fired reminder alarm. It rebuilds the PlantReminder from the JSON extra and shows a
 * notification whose text depends on the reminder type. In a background coroutine it then moves
 * the reminder to its next time, saves it, and re-arms the same alarm id with the updated JSON.
 * Each firing therefore schedules the next one, and the chain that AlarmSchedulerWorker starts
 * keeps going without it. Finally a value is emitted on flowStateToUpdatePlantDetails so that
 * collectors can react to the changed reminder.
 */
package com.syneza.plantdetection.reminderReceiver

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.room.Room
import com.google.gson.Gson
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.database.model.PlantReminder
import dagger.hilt.android.AndroidEntryPoint
import dates.DateFormatter
import events.flowStateToUpdatePlantDetails
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import notification.NotificationHelper
import plant.identifier.plantparentai.app.R
import app.util.computeNextAlarmTime

@AndroidEntryPoint(BroadcastReceiver::class)
class ReminderBroadcastReceiver : Hilt_ReminderBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A missing intent or extra gives a null string, and Gson returns null for null input, so
        // the let block below is skipped and nothing is shown.
        val plantReminderString = intent?.getStringExtra("Reminder Alarm")
        val gson = Gson()
        val plantReminder = gson.fromJson(plantReminderString, PlantReminder::class.java)

        plantReminder?.let { reminder ->
            context?.let { ctx ->
                val title = reminder.typeName + " Reminder"
                val typeId = reminder.typeId
                val argumentPlantName = reminder.plantName

                // Type ids 1 to 4 pick a string resource formatted with the plant name. Any other
                // id gives an empty message, but the notification is still shown.
                val content: String =
                        when (typeId) {
                            1 ->
                                    ctx.getString(
                                            R.string.water_notify_description,
                                            argumentPlantName
                                    )
                            2 ->
                                    ctx.getString(
                                            R.string.fertilize_notify_description,
                                            argumentPlantName
                                    )
                            3 ->
                                    ctx.getString(
                                            R.string.rotate_notify_description,
                                            argumentPlantName
                                    )
                            4 ->
                                    ctx.getString(
                                            R.string.mist_notify_description,
                                            argumentPlantName
                                    )
                            else -> ""
                        }

                // Tapping the notification opens MainActivity with the "Reminder" flag set.
                // CLEAR_TOP reuses an existing instance and removes the activities above it.
                val resultIntent =
                        Intent(ctx, MainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            putExtra("Reminder", true)
                        }

                val channelId = ctx.getString(R.string.app_name)
                val channelName = ctx.getString(R.string.reminders)
                val builder =
                        NotificationHelper(ctx).apply {
                            setTitle(title)
                            setMessage(content)
                            setSmallIcon(R.drawable.ic_notification_icon)
                            setResultIntent(resultIntent)
                            setChannelId(channelId)
                            setChannelName(channelName)
                            setEnableVibration(true)
                        }

                // The cast is nullable, so a missing service passes null to show.
                val notificationManager =
                        ctx.getSystemService(Context.NOTIFICATION_SERVICE)
                                as NotificationManager?
                builder.show(notificationManager)

                // Moves the reminder to its next occurrence, saves it and sets the next alarm
                GlobalScope.launch {
                    val alarmTime = computeNextAlarmTime(reminder)
                    // Keeps the time that just fired before alarmTime is overwritten, and clears
                    // notRemember for the new occurrence.
                    reminder.previousReminderTimeMillis = reminder.alarmTime
                    reminder.notRemember = false
                    // Stores a formatted date string alongside alarmTime, derived from the same
                    // next time.
                    val date = DateFormatter.formatDate(alarmTime)
                    reminder.reminderDate = date
                    reminder.alarmTime = alarmTime

                    // Each firing builds a new database instance with the same name and migration
                    // policy as the worker.
                    val database =
                            Room.databaseBuilder(ctx, AppDatabase::class.java, "AppDatabase")
                                    .fallbackToDestructiveMigration()
                                    .build()
                    database.getPlantDao().updateReminder(reminder)

                    val alarmManager = ctx.getSystemService(AlarmManager::class.java)
                    // The serialized reminder now holds the updated times, so the next firing
                    // computes its following time from them.
                    val reminderJson = gson.toJson(reminder)
                    val updatedIntent =
                            Intent(context, ReminderBroadcastReceiver::class.java).apply {
                                putExtra("Reminder Alarm", reminderJson)
                            }
                    // The same alarmId matches the existing PendingIntent, and FLAG_UPDATE_CURRENT
                    // replaces its extras. Without that flag, the alarm could keep delivering the
                    // old JSON.
                    val updatedPendingIntent =
                            PendingIntent.getBroadcast(
                                    ctx,
                                    reminder.alarmId,
                                    updatedIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                            )
                    // A failure to set the alarm is only logged. The reminder is already saved
                    // with its new time, and the flow is still emitted.
                    try {
                        alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                alarmTime,
                                updatedPendingIntent
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The emit comes last, so collectors run only after the reminder has been
                    // saved and its alarm re-armed.
                    flowStateToUpdatePlantDetails.emit(30)
                }
            }
        }
    }
}
