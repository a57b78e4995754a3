/*
 * Walks context wrappers down to their activity and sets the appearance of its status bar icons.
 */
package display

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Sets the status bar icons of the screen behind [context]: dark icons when [lightStatusBar] is
 * true (light background), light icons otherwise.
 */
fun applyScreenMode(context: Context, lightStatusBar: Boolean) {
    var base: Context? = context
    // For example, a themed wrapper around an activity unwraps to that activity, while an
    // application context ends the loop with no activity and nothing changes.
    while (base is ContextWrapper && base !is Activity) base = base.baseContext
    val window = (base as? Activity)?.window ?: return
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
}
