package updates

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo

/** The splash screen's forced update: the update check and flow of appupdate, and its listener. */
object InAppUpdateHandler {

    /** Checks for the update and starts its flow in [mode]; [flag] is not read. */
    fun start(
        activity: Activity,
        view: View?,
        kind: Int,
        mode: String?,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        onUpdateResult: ((AppUpdateInfo) -> Unit)?,
        onNotAvailable: (() -> Unit)?,
        onFailure: (() -> Unit)?,
        flag: Int,
    ) = appupdate.startUpdate(activity, view, kind, mode, onUpdateResult, launcher, onNotAvailable, onFailure)

    /** Follows the download of the update for [view]. */
    fun attach(activity: Activity, view: View?) = appupdate.showUpdateSnackbar(activity, view)
}
