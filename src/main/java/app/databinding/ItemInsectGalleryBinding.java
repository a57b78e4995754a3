/*
 * Binds an insect gallery cell made of a card and an image. The root card and its image fill two
 * slots, and each binding pass sends the base's label string and the image view to
 * ImageLoader.loadImage.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;
import app.util.ImageLoader;

public final class ItemInsectGalleryBinding extends CardBaseBinding {

    /**
     * -1 until the constructor's invalidateAll sets it to 2; bit 1 is the only other bit the 0x3
     * mask accepts.
     */
    public long dirtyFlags = -1L;

    /**
     * No id map and no includes, so both views are found through their layout tags.
     */
    public ItemInsectGalleryBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemInsectGalleryBinding(View view, Object[] bindings) {
        super(null, view, (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        this.card.setTag(null);
        this.image.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The label is read after the flags are taken, so the latest value is used even if it
        // changed after the rebind was requested.
        java.lang.String label = this.label;
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(label, image);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
