/*
 * Empties an ad container when its screen is destroyed. It then unregisters whatever observer self
 * holds at that moment, from lifecycleOwner rather than from the owner passed in.
 */
package app.ads

import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/** Clears the ad container and stops observing when its screen is destroyed. */
class ShimmerLifecycleObserver(
    val frameLayout: FrameLayout?,
    val self: Ref.ObjectRef<ShimmerLifecycleObserver>,
    val lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        frameLayout?.removeAllViews()
        lifecycleOwner.lifecycle.removeObserver(self.element)
    }
}
