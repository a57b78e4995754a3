/*
 * Listens to install state changes of a Play in-app update and acts only once a download finishes,
 * showing a restart Snackbar on the given view.
 */
package app.update

import android.view.View
import app.di.ClickActionRunnable
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import plant.identifier.plantparentai.app.R

class UpdateStatusListener(
    private val view: View?,
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // The listed statuses are ignored, and statuses not listed, such as PENDING, match no
        // branch and also do nothing.
        when (state.installStatus()) {
            InstallStatus.INSTALLED,
            InstallStatus.DOWNLOADING,
            InstallStatus.CANCELED,
            InstallStatus.FAILED,
            InstallStatus.INSTALLING,
            -> Unit
            // The Snackbar stays until dismissed. Its action runs ClickActionRunnable with the
            // view and code 2, the same action UpdateResultHandler attaches, and a null view skips
            // it entirely.
            InstallStatus.DOWNLOADED ->
                view?.let { target ->
                    try {
                        Snackbar.make(target, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                            .setAction(target.context.getString(R.string.restart)) { ClickActionRunnable(target, 2).invoke() }
                            .show()
                    } catch (exception: Exception) {
                        // An exception from building or showing the Snackbar, such as a view with
                        // no suitable parent, is swallowed here.
                        exception.message
                    }
                }
        }
    }
}
