/*
 * Fills a plant profile card: one icon loaded through Glide and five text views. Each target is
 * refreshed only when its own dirty bit or the shared 0x80 bit is set. The constructor maps
 * fifteen view slots and passes slots 0 to 6 to the base class. It then clears their tags, stores
 * this binding on the root and calls invalidateAll, which sets only 0x80. Every mask in
 * executeBindings contains 0x80, so the first pass writes all six targets. setVariable and
 * onFieldChange accept nothing.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapters.BindingAdapters
import app.ui.misc.ImageTarget
import app.util.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.card.MaterialCardView
import plant.identifier.plantparentai.app.R

class LayoutPlantProfileBinding : PlantInfoBinding {

    @JvmField
    var dirtyFlags = -1L

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Each mask pairs one target's bit with 0x80. For example, flags 0x10 mark only the icon,
        // while 0x80 marks all six targets.
        val subNameDirty = (dirtyFlags and 0x81L) != 0L
        val genusDirty = (dirtyFlags and 0x84L) != 0L
        val familyDirty = (dirtyFlags and 0x88L) != 0L
        val nameDirty = (dirtyFlags and 0xa0L) != 0L
        val commonNameDirty = (dirtyFlags and 0xc0L) != 0L
        val iconDirty = (dirtyFlags and 0x90L) != 0L
        if (iconDirty) {
            run {
                val r = iconImage
                try {
                    // Glide shows this composition while loading and reports the request to
                    // ImageTarget(r) as its listener. The ic_placeholder drawable stands in when
                    // the load fails, and results are cached on disk under DiskCacheStrategy.ALL.
                    val loader = ImageLoader.loadLottieComposition(R.raw.glide_loader, r.context)
                    // Loaded as well, but not used by this binding
                    ImageLoader.loadLottieComposition(R.raw.ic_insect_placeholder_animation, r.context)
                    ImageLoader.loadLottieComposition(R.raw.mushroom_placeholder_animation, r.context)

                    Glide.with(r).load(null as String?)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(loader)
                        .listener(ImageTarget(r))
                        .error(R.drawable.ic_placeholder)
                        .into(r)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (commonNameDirty) {
            run {
                val stringVal = null
                BindingAdapters.setText(commonNameText, stringVal)
            }
        }
        if (familyDirty) {
            run {
                val stringVal = null
                BindingAdapters.setText(familyText, stringVal)
            }
        }
        if (genusDirty) {
            run {
                val stringVal = null
                BindingAdapters.setText(genusText, stringVal)
            }
        }
        if (nameDirty) {
            run {
                val stringVal = null
                BindingAdapters.setText(titleText, stringVal)
            }
        }
        if (subNameDirty) {
            run {
                val stringVal = null
                BindingAdapters.setText(subtitleText, stringVal)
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
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Slots 7 to 14 receive the views listed in sViewsWithIds. They are found by id but are not
     * handed to the base class.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 15, null, sViewsWithIds))

    private constructor(root: View, bindings: Array<Any?>) : super(
        null,
        root,
        bindings[0] as MaterialCardView,
        bindings[1] as ImageView,
        bindings[6] as TextView,
        bindings[5] as TextView,
        bindings[4] as TextView,
        bindings[2] as TextView,
        bindings[3] as TextView,
    ) {
        this.cardView.tag = null
        this.iconImage.tag = null
        this.commonNameText.tag = null
        this.familyText.tag = null
        this.genusText.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Maps each view id to its slot index for mapBindings, filling slots 7 to 14 with views that
     * executeBindings never touches.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.glMid, 7)
            sViewsWithIds.put(R.id.cardProfileImage, 8)
            sViewsWithIds.put(R.id.ivWarning, 9)
            sViewsWithIds.put(R.id.tvWarning, 10)
            sViewsWithIds.put(R.id.rvPlantName, 11)
            sViewsWithIds.put(R.id.tvGenus, 12)
            sViewsWithIds.put(R.id.tvFamily, 13)
            sViewsWithIds.put(R.id.tvCommonName, 14)
        }
    }
}
