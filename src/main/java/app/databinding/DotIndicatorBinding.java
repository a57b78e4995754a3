/*
 * Pushes the inherited text string into the title of a ConstraintLayout row that also holds a dot
 * image. The constructor maps the view tree into three slots, hands the image (slot 2) and title
 * (slot 1) to the base class, and marks the binding dirty. executeBindings later drains the dirty
 * flags under the lock and writes the text with BindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class DotIndicatorBinding extends ImageTextItemBinding  {

    /**
     * Only the dot image is found by id, in slot 2. Slots 0 and 1, the root and the title, are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDot, 2);
    }

    public DotIndicatorBinding(View root) {
        // The array size of 3 must cover the highest slot used, which is slot 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private DotIndicatorBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Java runs the mDirtyFlags initializer right after the super call, so the field is -1
        // when this line runs. invalidateAll then narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside executeBindings' mask 0x3, so a full invalidate rewrites the
                // title.
                mDirtyFlags = 0x2L;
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
            // The copy and the reset happen together under the lock. A flag set while binding runs
            // therefore waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleView, text);
        }
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller no variable id is consumed here. Values arrive through
        // the inherited text field that executeBindings reads.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
