/*
 * Binds a card with a MaterialCardView root holding one ImageView, finding both by their binding
 * tags rather than by id. Each qualifying rebind passes the inherited labelText and the image view
 * to ImageLoader.loadImage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;
import app.util.ImageLoader;

public final class CardImageBinding3
        extends CardImageBinding2 {

    public long dirtyFlags = -1;

    public CardImageBinding3(View view) {
        // The null id map and a count of 2 mean mapBindings fills slot 0 with the root card and
        // slot 1 with the tagged image.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private CardImageBinding3(View view, Object[] views) {
        super(null, view, (MaterialCardView) views[0],
                (ImageView) views[1]);
        // Clears the tags that mapBindings read to locate these two views.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit, and it is one of the two bits that the mask of 3 in
            // executeBindings tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit set during the pass
            // survives for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.labelText;
        // Mask 3 covers bit 1 and bit 2. After invalidateAll the flags are 2, and 2 & 3 = 2, so
        // the image is loaded again even when labelText is unchanged.
        if ((flags & 3L) != 0L) {
            ImageLoader.loadImage(label, this.imageView);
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
