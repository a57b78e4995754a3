/*
 * Binds a dialog layout: mapBindings fills a 6-slot array, with slot 0 the root ConstraintLayout
 * and slots 1 to 5 taken from sViewsWithIds. Only the delete button, the cancel layout and the
 * root reach DeleteDialogBindingBase. With no variables, the dirty flag only records that a rebind
 * was requested.
 */
package app.databinding;

import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class DeleteDialogBinding extends app.databinding.DeleteDialogBindingBase  {

    /**
     * Slots 1, 2 and 5 (header text, detail text and cancel text) are looked up here but not kept
     * as fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.tvDetail, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.layoutCancel, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
    }

    public DeleteDialogBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private DeleteDialogBinding(View root, Object[] bindings) {
        // DeleteDialogBindingBase takes the root view first and the binding component last, which
        // is passed as null here.
        super(root, (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 stays nonzero until executeBindings runs, which keeps hasPendingBindings
                // true between invalidateAll and the next bind.
                mDirtyFlags = 0x4L;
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
