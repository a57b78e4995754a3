/*
 * Abstract BroadcastReceiver base whose onReceive does nothing; subclasses supply the handling.
 */
package com.syneza.plantdetection.reminderReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper

/**
 * Base of [ReminderBroadcastReceiver] as Hilt makes it for an @AndroidEntryPoint receiver. The receiver
 * declares no @Inject field, so there is nothing to inject before it handles the broadcast.
 */
abstract class Hilt_ReminderBroadcastReceiver : BroadcastReceiver() {

    /**
     * Overrides must call super, which has no effect here; context and intent are declared
     * nullable, so overrides must handle null.
     */
    @CallSuper
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
