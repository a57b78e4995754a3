/*
 * Runtime permission helpers: a Context extension reports whether one permission is currently
 * granted, and requestPermission asks Dexter to check a single permission and routes the outcome
 * through PermissionCallbackListener.
 */
package app.ui.misc

import android.content.Context
import android.content.pm.PackageManager

import com.karumi.dexter.Dexter

import androidx.core.content.ContextCompat

import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatNavigationAction

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}


fun requestPermission(
    context: Context,
    permission: String,
    grantedAction: () -> Unit,
    deniedAction: (Boolean) -> Unit,
    rationaleAction: ExpertChatNavigationAction
) {
    // check() starts the request, and results arrive later through the listener rather than as a
    // return value.
    Dexter.withContext(context)
        .withPermission(permission)
        .withListener(
            PermissionCallbackListener(
                grantedAction,
                deniedAction,
                rationaleAction
            )
        )
        .check()
}
