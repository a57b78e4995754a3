/*
 * Binds an expandable row: a constraint layout root, an expandable section, two images, a recycler
 * and a title text view. Only the text view receives data; it shows the inherited description
 * string. The constructor maps six slots, clears the tags of the root and the bound text view, and
 * schedules a full rebind. executeBindings then copies description into the text view when its bit
 * or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

import plant.identifier.plantparentai.app.R;

public final class ExpandablePlantsBinding extends ExpandableItemBinding {

    /**
     * Views without binding tags are found by id and placed in slots 2 to 5. The root (slot 0) and
     * the text view (slot 1) come from tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.expandable_plants, 4);
        sViewsWithIds.put(R.id.rvPlants, 5);
    }

    public ExpandablePlantsBinding(View root) {
        // Slot count 6 covers indexes 0 to 5, which are the indexes the constructor casts.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ExpandablePlantsBinding(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[0]
            , (ExpandableLayout) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and titleText carry binding tags, so only their tags need clearing.
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, tested together with the description bit below.
                mDirtyFlags = 0x10L;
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
        java.lang.String description = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        description = this.description;
        // 0x18 is 0x10 | 0x8, so the title text updates on a full rebind or when only bit 0x8 is
        // set.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, description);
        }
    }
    // dirty flags: one bit per changed variable, 0x10L requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so callers cannot set variables through the generic entry
        // point.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
