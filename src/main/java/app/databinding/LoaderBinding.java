/*
 * Binds a loader layout and writes the inherited titleText into the title view through
 * BindingAdapters.setText on each qualifying rebind. The title view is found by its binding tag
 * and the loader image by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import plant.identifier.plantparentai.app.R;

public final class LoaderBinding
        extends TitleBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Only ivPlantLoader is mapped by id, to slot 2. Slot 1 is the tagged title TextView and
        // slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(
                R.id.ivPlantLoader, 2);
    }

    public LoaderBinding(android.view.View view) {
        this(view,
                androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private LoaderBinding(View view, Object[] views) {
        // The tagged TextView in slot 1 becomes the base's titleView, and the loader image in slot
        // 2 is not stored in any field.
        super(null, view, (TextView) views[1]);
        ((ConstraintLayout)
                views[0]).setTag(null);
        // Clears the tag that mapBindings used to find the title view.
        this.titleView.setTag(null);
        view.setTag(
                R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and the mask of 3 in executeBindings includes it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set during the pass are
            // kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.titleText;
        // Mask 3 covers bit 1 and bit 2. A first pass sees flags of 2, and 2 & 3 = 2, so the title
        // is written even while titleText is still null.
        if ((flags & 3) != 0) {
            BindingAdapters.setText(this.titleView, title);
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
