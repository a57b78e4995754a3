/*
 * Loads the inherited imageUrl string into an image inside a MaterialCardView. The constructor
 * maps two slots with no id table (card at 0, image at 1), clears both tags, registers itself on
 * the root and flags a full bind. executeBindings hands the URL and image view to
 * ImageLoader.load.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import app.util.ImageLoader;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class ImageCardBinding2 extends CardImageBinding6  {

    public ImageCardBinding2(View root) {
        // Both views are reached without an id table, so null is passed for it.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ImageCardBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialCardView) bindings[0], (ImageView) bindings[1]);
        this.card.setTag(null);
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside executeBindings' mask 0x9, so invalidating forces the image to
                // load again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under one lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.imageUrl;
        // The load runs when bit 0x1 or 0x8 is set. A null imageUrl is still passed through to
        // ImageLoader.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageLoader.load(text, this.image);
        }
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
