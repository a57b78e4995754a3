/*
 * Concrete binding for the image card. It maps the card and image views from the inflated root,
 * tags the root with itself, and on each rebind passes the superclass label and the image view to
 * ImageLoader.load. Dirty bits control the rebind: invalidateAll marks work and executeBindings
 * consumes it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import app.util.ImageLoader;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class CardItemBinding extends CardImageBinding {

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 2.
     */
    public long dirtyFlags = -1L;

    public CardItemBinding(View root) {
        // Two slots and no id map are passed, so both views are found without an id lookup table.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    // The views are mapped once and handed over so they can reach the super constructor.
    private CardItemBinding(View root, Object[] array) {
        super(null, root,
                (MaterialCardView) array[0],
                (ImageView) array[1]);

        this.cardView.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        String label = this.label;

        // Assigning label marks nothing dirty, so a new label is loaded only after invalidateAll.
        // With flags 2, the test 2 & 3 is nonzero and the load runs.
        if ((dirty & 3) != 0) {
            ImageLoader.load(label, this.imageView);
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
