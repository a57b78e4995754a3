/*
 * Restores reminder alarms after a restart by handing the work to AlarmSchedulerWorker through
 * WorkManager. Alarms set with AlarmManager do not survive a reboot.
 */
package com.syneza.plantdetection.reminderReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BroadcastReceiver::class)
class BootReceiver : Hilt_BootReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base class performs injection in onReceive, so this super call has to
        // stay.
        super.onReceive(context, intent)

        // Accepts the standard boot action and the listed quick-boot variants; any other action is
        // ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED ||
                        intent.action == "android.intent.action.ACTION_BOOT_COMPLETED" ||
                        intent.action == "android.intent.action.QUICKBOOT_POWERON" ||
                        intent.action == "com.htc.intent.action.QUICKBOOT_POWERON"
        ) {
            val workManager = WorkManager.getInstance(context)

            // Reschedules the stored reminder alarms shortly after the device has started
            val alarmSchedulerWorkRequest =
                    OneTimeWorkRequestBuilder<AlarmSchedulerWorker>()
                            .setInitialDelay(10, TimeUnit.SECONDS)
                            .build()
            // The request is enqueued without a unique name, so each matching broadcast adds its
            // own run.
            workManager.enqueue(alarmSchedulerWorkRequest)
        }
    }
}
