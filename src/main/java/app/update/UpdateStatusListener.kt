package app.update

import android.view.View
import app.di.ClickActionRunnable
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.zza
import r9.a_2

/**
 * Only a finished download is acted on; every other install status, listed or not, falls through
 * without effect.
 */
class UpdateStatusListener(
    private val view: View?,
) : a_2 {
    override fun a(state: zza) {
        when (state.a) {
            InstallStatus.INSTALLED,
            InstallStatus.DOWNLOADING,
            InstallStatus.CANCELED,
            InstallStatus.FAILED,
            InstallStatus.INSTALLING,
            -> Unit
            // With no view, a finished download shows nothing here.
            InstallStatus.DOWNLOADED ->
                view?.let { target ->
                    try {
                        com.bumptech.glide.e_2.x(target, ClickActionRunnable(target, 2))
                    } catch (exception: Exception) {
                        exception.message
                    }
                }
        }
    }
}
