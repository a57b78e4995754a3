/*
 * Uses Glide to put a fixed placeholder drawable into the layout's single image view. The
 * constructor maps two view slots, tags the root with this binding and calls invalidateAll, which
 * marks the binding dirty and asks for a rebind. executeBindings then takes and clears the dirty
 * bits and loads the drawable when either of the low two bits is set.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import plant.identifier.plantparentai.app.R

class ItemFullImageBinding : ItemFullImageBindingBase {

    @JvmField
    var dirtyFlags = -1L

    override fun executeBindings() {
        // The flags are copied and zeroed under the lock, so an invalidateAll arriving during the
        // pass marks the binding dirty again instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // invalidateAll sets 0x2, which falls inside this 0x3 mask, so every full invalidation
        // reloads the drawable.
        if ((0x3L and dirtyFlags) != 0L) {
            val r = lottieAnim as ImageView
            try {
                Glide.with(r).asDrawable()
                    .load(R.drawable.ic_placeholder)
                    .into(r)
            } catch (e: Exception) {
                e.printStackTrace()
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

    constructor(root: View) : this(root, mapBindings(null, root, 2, null, null))

    private constructor(root: View, bindings: Array<Any?>) : super(null, root, bindings[1] as ImageView) {
        (this.lottieAnim as ImageView).tag = null
        (bindings[0] as ConstraintLayout).tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
