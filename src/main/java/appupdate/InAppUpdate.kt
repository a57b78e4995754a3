/*
 * Play in-app update handling in top-level functions that share two process-wide values: one
 * AppUpdateManager, made by the first call that needs it, and at most one install-state listener.
 * startUpdate runs the first check, showUpdateSnackbar follows a flexible download, and
 * checkUpdateOnResume picks up an update on return to the screen. Every path that finds a
 * downloaded update offers the same restart snackbar. The registered listener holds its view until
 * unregisterInstallStateListener or the next showUpdateSnackbar removes it.
 */
package appupdate

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/*
 * In-app updates through Play: startUpdate checks for an update and starts the flow of the given
 * mode ("force"/"immediate", "flexible"; "normal" starts none). A flexible update that has finished
 * downloading is offered for install by a snackbar.
 */

private var appUpdateManager: AppUpdateManager? = null
private var installStateListener: InstallStateUpdatedListener? = null

/** The update manager of this process, once an update check has made it. */
val currentUpdateManager: AppUpdateManager?
    get() = appUpdateManager

/**
 * Built from the application context when there is one, so the cached manager does not keep the
 * first caller's activity.
 */
private fun updateManager(context: Context): AppUpdateManager =
    appUpdateManager ?: AppUpdateManagerFactory.create(context.applicationContext ?: context)
        .also { appUpdateManager = it }

/**
 * Case-insensitive: "Force" gives IMMEDIATE and "normal" gives null, so no flow starts. Null,
 * empty or any other text gives FLEXIBLE.
 */
private fun updateTypeOf(mode: String?): Int? = when (mode?.lowercase()) {
    "force", "immediate" -> AppUpdateType.IMMEDIATE
    "normal" -> null
    else -> AppUpdateType.FLEXIBLE
}

/** Offers a downloaded update for install; Restart completes it. */
private fun showRestartSnackbar(view: View, manager: AppUpdateManager) {
    Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
        .setAction("RESTART") { manager.completeUpdate() }
        .show()
}

/**
 * Checks for an update and starts its flow on [activityResultLauncher]. Kind 2 (flexible) only
 * offers an already downloaded update. [onNotAvailable] runs when there is no update, [onFailure]
 * when the check or the flow could not start.
 */
fun startUpdate(
    activity: Activity,
    view: View?,
    kind: Int,
    mode: String?,
    onUpdateResult: ((AppUpdateInfo) -> Unit)? = null,
    activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
    onNotAvailable: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
) {
    val manager = updateManager(activity)
    manager.appUpdateInfo
        .addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED && kind == 2) {
                view?.let { showRestartSnackbar(it, manager) }
                return@addOnSuccessListener
            }
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val type = updateTypeOf(mode)
                // When the mode maps to no type, or Play does not allow that type, no flow starts
                // and onFailure is not called, but onUpdateResult still runs below.
                if (type != null && info.isUpdateTypeAllowed(type)) {
                    val options = AppUpdateOptions.newBuilder(type).setAllowAssetPackDeletion(true).build()
                    // False means the flow could not be started from this info.
                    if (!manager.startUpdateFlowForResult(info, activityResultLauncher, options)) {
                        onFailure?.invoke()
                    }
                }
                onUpdateResult?.invoke(info)
            } else {
                // Any other availability, including an update already in progress, counts as not
                // available.
                onNotAvailable?.invoke()
            }
        }
        .addOnFailureListener { onFailure?.invoke() }
}

/** Listens for the flexible download to finish, then offers the install on [view]. */
fun showUpdateSnackbar(activity: Activity, view: View?) {
    val manager = updateManager(activity)
    // The earlier listener is removed first, so repeated calls leave exactly one listener
    // registered.
    installStateListener?.let { manager.unregisterListener(it) }
    val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            view?.let { showRestartSnackbar(it, manager) }
        }
    }
    installStateListener = listener
    manager.registerListener(listener)
}

/** On return to the screen: a downloaded flexible update is offered, an immediate one resumed. */
fun checkUpdateOnResume(
    activity: Activity,
    mode: String?,
    activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
) {
    val manager = updateManager(activity)
    manager.appUpdateInfo.addOnSuccessListener { info ->
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            showRestartSnackbar(activity.findViewById(android.R.id.content), manager)
        } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            val type = updateTypeOf(mode) ?: return@addOnSuccessListener
            manager.startUpdateFlowForResult(info, activityResultLauncher, AppUpdateOptions.newBuilder(type).build())
        }
    }
}

fun unregisterInstallStateListener() {
    val listener = installStateListener ?: return
    appUpdateManager?.unregisterListener(listener)
    installStateListener = null
}
