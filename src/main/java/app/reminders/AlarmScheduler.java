/*
 * Schedules and cancels exact reminder alarms that broadcast to ReminderBroadcastReceiver, keyed
 * by an integer request code. scheduleAlarm serializes the reminder to JSON with Gson, stores it
 * in the intent and uses the reminder's alarm id as the request code. Passing that same id to
 * cancelAlarm cancels it. Exceptions from the alarm service are printed and swallowed.
 */
package app.reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.syneza.plantdetection.database.model.PlantReminder;
import com.syneza.plantdetection.reminderReceiver.ReminderBroadcastReceiver;

public final class AlarmScheduler {
    public final Context context;
    public final AlarmManager alarmManager;

    public AlarmScheduler(Context context) {
        this.context = context;

        this.alarmManager = context.getSystemService(AlarmManager.class);
    }

    public final void cancelAlarm(int requestId) {
        // PendingIntent matching ignores extras, so this bare intent matches a scheduled one with
        // the same code. Both the alarm and the PendingIntent are cancelled.
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, requestId, new Intent(this.context, ReminderBroadcastReceiver.class), PendingIntent.FLAG_MUTABLE);

        try {
            this.alarmManager.cancel(broadcast);
            broadcast.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public final void scheduleAlarm(long triggerTime, PlantReminder remind) {
        String json = (new Gson()).toJson(remind);
        Intent intent = new Intent(this.context, ReminderBroadcastReceiver.class);
        intent.putExtra("Reminder Alarm", json);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with this alarm id,
        // so rescheduling overwrites the earlier reminder instead of adding a second one.
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, remind.getAlarmId(), intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        try {
            // Type 0 is RTC_WAKEUP, so triggerTime is wall-clock milliseconds since the epoch.
            this.alarmManager.setExactAndAllowWhileIdle(0, triggerTime, broadcast);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
