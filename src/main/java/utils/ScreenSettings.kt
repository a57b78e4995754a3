/*
 * Turns off system-bar fitting and clears both bar colours. From Android P it also hands the
 * window attributes to DisplayHelper's short-edge cutout setter.
 */
package utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import androidx.core.view.WindowCompat
import app.dispatch.DisplayHelper

/** The splash screen's window: drawn edge to edge, under transparent status and navigation bars. */
fun applyScreenSettings(activity: Activity) {
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    // Cutout modes exist only from API 28, so older devices skip the call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        DisplayHelper.setShortEdgeCutoutMode(window.attributes)
    }
}
