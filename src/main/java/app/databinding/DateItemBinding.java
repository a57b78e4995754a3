/*
 * Binds a date row whose only located view is the tvDate text view, and it writes no values, so a
 * rebind only clears the dirty flags. The public constructor maps the root's view tree into a
 * two-slot array. The private one passes slot 1 to the base class, tags the root with this binding
 * and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class DateItemBinding extends DateBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
    }

    public DateItemBinding(View root) {
        // Two slots: slot 0 is the root layout and slot 1 is tvDate, as sViewsWithIds maps it.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private DateItemBinding(View root, Object[] bindings) {
        super(null, root
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; -1 marks everything as dirty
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
