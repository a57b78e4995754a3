/*
 * Adapts Dexter's single-permission callbacks to three caller-supplied actions: a grant runs
 * grantedAction, a denial runs deniedAction with whether it is permanent, and a rationale request
 * continues the request and then runs rationaleAction.
 */
package app.ui.misc

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatNavigationAction

class PermissionCallbackListener(
    private val grantedAction: () -> Unit,
    private val deniedAction: (Boolean) -> Unit,
    private val rationaleAction: ExpertChatNavigationAction
) : PermissionListener {
    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        val isPermanentlyDenied = response.isPermanentlyDenied
        if (isPermanentlyDenied) {
            deniedAction(true)
        } else {
            deniedAction(false)
        }
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        grantedAction()
    }

    override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest?,
        token: PermissionToken?
    ) {
        // The request is continued before the rationale action runs; when token is null, nothing
        // is continued and only the rationale action runs.
        token?.continuePermissionRequest()
        rationaleAction()
    }
}
