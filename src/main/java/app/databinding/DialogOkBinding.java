/*
 * Binds a dialog layout that has a button and no binding variables, so a pass changes no view.
 * mapBindings fills four slots from the id table. Only the button in slot 3 and the root container
 * in slot 0 are passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class DialogOkBinding extends TitleBarBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvHeader, 1);
        VIEW_IDS.put(R.id.tvDetail, 2);
        VIEW_IDS.put(R.id.btnOk, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogOkBinding(View root) {
        // Size 4 is the highest listed slot, 3, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_IDS));
    }

    private DialogOkBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        container.setTag(null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 only marks a pass as pending; executeBindings clears it without reading
                // it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
