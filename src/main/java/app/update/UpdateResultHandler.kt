/*
 * Handles the AppUpdateInfo result of a Play in-app update check. When updateKind is 2 and a
 * download has already finished, it only shows a restart Snackbar. Otherwise an available update
 * starts an immediate or flexible flow chosen from updateMode. onUpdateResult or onNotAvailable
 * then reports the outcome to the caller.
 */
package app.update

import android.content.IntentSender
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.di.ClickActionRunnable
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import plant.identifier.plantparentai.app.R

class UpdateResultHandler(
    private val updateKind: Int,
    private val view: View?,
    private val updateMode: String?,
    private val onUpdateResult: ((AppUpdateInfo) -> Unit)?,
    private val onNotAvailable: (() -> Unit)?,
    private val updateLauncher: ActivityResultLauncher<IntentSenderRequest>,
    private val onFailure: (() -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as AppUpdateInfo
        // Returning here means a finished download never starts a new flow and never reaches the
        // availability callbacks.
        if (result.installStatus() == InstallStatus.DOWNLOADED && updateKind == 2) {
            view?.let { target ->
                try {
                    Snackbar.make(target, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                        .setAction(target.context.getString(R.string.restart)) { ClickActionRunnable(target, 2).invoke() }
                        .show()
                } catch (ignore: Exception) {
                    // Snackbar.make throws when the view has no suitable parent; that exception is
                    // swallowed so the result handling still completes.
                    ignore.message
                }
            }
            return
        }
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // For example, "force" and "immediate" give IMMEDIATE, "normal" starts no flow, and
            // null or any unknown mode falls back to FLEXIBLE.
            val type =
                when (updateMode) {
                    "force", "immediate" -> AppUpdateType.IMMEDIATE
                    "flexible" -> AppUpdateType.FLEXIBLE
                    "normal" -> null
                    else -> AppUpdateType.FLEXIBLE
                }
            type?.let { updateType ->
                try {
                    val context = view?.context
                    // Without a view there is no context, so no flow starts, yet onUpdateResult
                    // below still fires.
                    if (context != null) {
                        AppUpdateManagerFactory.create(context).startUpdateFlowForResult(
                            result, updateLauncher,
                            AppUpdateOptions.newBuilder(updateType).setAllowAssetPackDeletion(true).build()
                        )
                    }
                } catch (ignore: IntentSender.SendIntentException) {
                    ignore.printStackTrace()
                    // Only SendIntentException reaches onFailure; any other exception propagates
                    // to the caller.
                    onFailure?.invoke()
                }
            }
            // This fires for every available update, including "normal" mode where no flow was
            // started.
            onUpdateResult?.invoke(result)
        } else {
            onNotAvailable?.invoke()
        }
    }
}
