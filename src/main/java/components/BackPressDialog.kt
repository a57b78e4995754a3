/*
 * Gives a plain dialog a lifecycle, so back-press callbacks can be tied to the dialog's own
 * showing rather than to the activity.
 */
package components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A dialog with its own lifecycle and back-press dispatcher (what androidx's ComponentDialog gives
 * from activity 1.5): back presses go to the callbacks added to [backDispatcher], and only when none
 * is enabled does the dialog close itself.
 */
open class BackPressDialog(context: Context, themeResId: Int) : Dialog(context, themeResId),
    LifecycleOwner, OnBackPressedDispatcherOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * This is the fallback when no enabled callback takes the press. It uses Dialog's own
     * handling, which cancels the dialog if it is cancelable.
     */
    val backDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun getOnBackPressedDispatcher(): OnBackPressedDispatcher = backDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        // Moving straight to RESUMED also passes through STARTED, so observers receive ON_START
        // and then ON_RESUME.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        // Sending ON_DESTROY at stop walks observers down through pause and stop; callbacks added
        // with this dialog as their owner are removed then.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onStop()
    }

    override fun onBackPressed() {
        // Routes the key press to the dispatcher instead of closing the dialog directly.
        backDispatcher.onBackPressed()
    }
}
