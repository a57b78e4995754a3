package app.update

import android.content.IntentSender
import android.view.View
import app.di.ClickActionRunnable
import app.parcel.UpdateLauncher
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class UpdateResultHandler(
    private val updateKind: Int,
    private val view: View?,
    private val updateMode: String?,
    private val onUpdateResult: ((p9.a_2) -> Unit)?,
    private val onNotAvailable: (() -> Unit)?,
    private val updateLauncher: UpdateLauncher,
    private val onFailure: (() -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as p9.a_2
        // A download already finished under update kind 2 only gets the prompt, and no new update
        // flow starts.
        if (result.c == InstallStatus.DOWNLOADED && updateKind == 2) {
            view?.let { target ->
                try {
                    com.bumptech.glide.e_2.x(target, ClickActionRunnable(target, 2))
                } catch (ignore: Exception) {
                    ignore.message
                }
            }
            return
        }
        if (result.b == UpdateAvailability.UPDATE_AVAILABLE) {
            // A null or unknown mode falls back to flexible; "normal" starts no flow but still
            // reports the result.
            val type =
                when (updateMode) {
                    "force", "immediate" -> AppUpdateType.IMMEDIATE
                    "flexible" -> AppUpdateType.FLEXIBLE
                    "normal" -> null
                    else -> AppUpdateType.FLEXIBLE
                }
            type?.let { updateType ->
                try {
                    // The flow starts only when a3.j_2.j is set; a failed intent send calls
                    // onFailure and still reaches onUpdateResult.
                    if (a3.j_2.j != null) {
                        p9.e_2.b(result, updateLauncher, p9.m_2(updateType, true))
                    }
                } catch (ignore: IntentSender.SendIntentException) {
                    ignore.printStackTrace()
                    onFailure?.invoke()
                }
            }
            onUpdateResult?.invoke(result)
        } else {
            onNotAvailable?.invoke()
        }
    }
}
