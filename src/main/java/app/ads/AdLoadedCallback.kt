/*
 * Callback that puts a loaded ad into a container and notifies onLoaded, with kind set by the
 * constructor chosen. Kind 0 casts the Ref's current element to BannerAdLoader and shows it before
 * onLoaded runs; kind 1 runs onLoaded first, then casts the element to NativeAdLoader and shows
 * it. The element is read when the callback is invoked, and a null or mismatched element throws at
 * the cast.
 */
package app.ads

import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

class AdLoadedCallback private constructor(
    val kind: Int,
    val ref: Ref.ObjectRef<*>,
    val container: FrameLayout?,
    val onLoaded: (() -> Unit)?,
) : (Any?) -> Unit {
    constructor(
        ref: Ref.ObjectRef<*>,
        container: FrameLayout?,
        onLoaded: (() -> Unit)?,
    ) : this(0, ref, container, onLoaded)

    constructor(
        onLoaded: (() -> Unit)?,
        ref: Ref.ObjectRef<*>,
        container: FrameLayout?,
    ) : this(1, ref, container, onLoaded)

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                (ref.element as BannerAdLoader).showBannerIn(container)
                onLoaded?.invoke()
            }

            else -> {
                onLoaded?.invoke()
                (ref.element as NativeAdLoader).showNativeIn(container)
            }

        }
    }

}
