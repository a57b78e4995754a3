/*
 * Loads the value in label into a single PhotoView through Glide, showing a mushroom Lottie
 * composition while it loads and a mushroom drawable if the load fails. The constructor clears the
 * view's tag, stores this binding on the root and calls invalidateAll. Its 0x2 flag matches the
 * 0x3 mask checked in executeBindings, so the first pass always issues the load. Neither
 * setVariable nor onFieldChange accepts anything.
 */
package app.databinding

import android.view.View
import app.util.ImageLoader
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import plant.identifier.plantparentai.app.R

class ItemFullImageMushroomBinding : PhotoViewerBinding {

    @JvmField
    var dirtyFlags = -1L

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are read and reset under the same lock that hasPendingBindings takes, so it
        // reports false as soon as a pass has started.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val label = this.label
        if ((dirtyFlags and 0x3L) != 0L) {
            run {
                val pv = this.photoView
                run {
                    val composition = ImageLoader.loadLottieComposition(R.raw.anim_mushroom_fullview, pv.context)
                    try {
                        Glide.with(pv).load(label).placeholder(composition)
                            .error(R.drawable.placeholder_mushroom_fullview)
                            .into(pv)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    constructor(root: View) : super(null, root, mapBindings(null, root, 1, null, null)[0] as PhotoView) {
        this.photoView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
