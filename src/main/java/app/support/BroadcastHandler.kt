/*
 * Handles broadcasts in one of five ways, chosen by kind, with payload holding the object each way
 * needs. Kind 0 refreshes a delegate, kind 1 turns charging, battery and storage actions into a
 * tracker's true or false state, and kind 3 turns install update extras into a state object passed
 * to every registered install listener. The connectivity kind must be registered through
 * registerConnectivityReceiver. On its first broadcast while connected it starts a sync,
 * unregisters itself and drops its payload.
 */
package app.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.work.Logger
import com.google.android.play.core.install.zza
import com.google.firebase.messaging.FirebaseMessaging
import common.Checks
import constraints.BatteryTracker
import constraints.BroadcastTracker
import constraints.ChargingTracker
import constraints.StorageTracker
import core.ConnectivitySyncTask
import listeners.InstallStateListener
import updates.ListenerRegistry

class BroadcastHandler(_payload: Any?, val kind: Int) : BroadcastReceiver() {

    var payload: Any? = _payload

    /**
     * The secondary constructors fix the kind for their payload: 3 for a listener registry and 4
     * for a connectivity task.
     */
    constructor(registry: ListenerRegistry) : this(registry, 3)
    constructor(task: ConnectivitySyncTask) : this(task, 4)

    /**
     * This works only for kind 4; with any other payload, or after payload has been cleared, the
     * cast throws.
     */
    fun registerConnectivityReceiver() {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is on for that
        // tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) Log.d("FirebaseMessaging", "Connectivity change received registered")
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (payload as ConnectivitySyncTask).context.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        when (kind) {

            0 -> {
                val callback = payload as DelegateCallback
                val mode = callback.mode
                val delegate = callback.delegate
                when (mode) {
                    0 -> delegate.refresh(true, true)
                    else -> delegate.refresh(true, true)
                }
            }

            1 -> {
                val tracker = payload as BroadcastTracker
                when (tracker.trackerType) {
                    0 -> {
                        // A null intent throws here, while a null action is simply ignored.
                        val action = intent!!.action
                        if (action != null) {
                            Logger.get().a(ChargingTracker.TAG, "Received $action")
                            when (action) {
                                // Disconnect and discharging both map to false, and connect and
                                // charging both map to true, so either broadcast style updates the
                                // same state.
                                Intent.ACTION_POWER_DISCONNECTED -> tracker.setState(false)
                                "android.os.action.DISCHARGING" -> tracker.setState(false)
                                "android.os.action.CHARGING" -> tracker.setState(true)
                                Intent.ACTION_POWER_CONNECTED -> tracker.setState(true)
                                else -> Unit
                            }
                        }
                    }
                    1 -> {
                        if (intent!!.action != null) {
                            Logger.get().a(BatteryTracker.TAG, "Received " + intent.action)
                            when (intent.action) {
                                // Low battery means not satisfied (false) and battery okay means
                                // satisfied (true); the storage branch below follows the same
                                // pattern.
                                Intent.ACTION_BATTERY_LOW -> tracker.setState(false)
                                Intent.ACTION_BATTERY_OKAY -> tracker.setState(true)
                                else -> Unit
                            }
                        }
                    }
                    else -> {
                        if (intent!!.action != null) {
                            Logger.get().a(StorageTracker.TAG, "Received " + intent.action)
                            when (intent.action) {
                                Intent.ACTION_DEVICE_STORAGE_LOW -> tracker.setState(false)
                                Intent.ACTION_DEVICE_STORAGE_OK -> tracker.setState(true)
                                else -> Unit
                            }
                        }
                    }
                }
            }

            2 -> {
                Checks.fail(payload)
                throw NullPointerException()
            }

            3 -> {
                val registry = payload as ListenerRegistry
                // Broadcasts whose package.name extra differs from this app's package are only
                // logged and never reach listeners.
                if (context!!.packageName != intent!!.getStringExtra("package.name")) {
                    registry.logger.log(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    registry.logger.log("List of extras in received intent:")
                    // This throws if the intent carries no extras at all.
                    for (extraKey in intent.extras!!.keySet()) {
                        registry.logger.log("Key: %s; value: %s", extraKey, intent.extras!!.get(extraKey))
                    }
                    val logger = registry.logger
                    logger.log("List of extras in received intent needed by fromUpdateIntent:")
                    logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                    logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                    // Missing extras fall back to 0, so an intent without install.status yields a
                    // state with status 0 and zero byte counts.
                    val state = zza(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")
                    )
                    registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", state)
                    // The listeners are copied into a HashSet while the registry is locked. A
                    // listener that adds or removes listeners during onStateUpdate then changes
                    // the registry rather than the set being iterated.
                    synchronized(registry) {
                        for (listener in HashSet(registry.listeners)) {
                            (listener as InstallStateListener).onStateUpdate(state)
                        }
                    }
                }
            }

            else -> {
                // Broadcasts that arrive while the connection is down are skipped, and the
                // receiver stays registered until a connected broadcast comes.
                val task = payload as ConnectivitySyncTask?
                if (task != null && task.isConnected()) {

                    if (Log.isLoggable("FirebaseMessaging", 3)) Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")

                    val syncTask = payload as ConnectivitySyncTask
                    syncTask.messaging as FirebaseMessaging
                    // Passes a delay of 0, so the sync is requested immediately.
                    FirebaseMessaging.b(syncTask, 0L)
                    (payload as ConnectivitySyncTask).context.unregisterReceiver(this)
                    // Clearing payload makes any broadcast still delivered after unregistering
                    // fall into the null check and do nothing.
                    payload = null
                }
            }

        }

    }

}
