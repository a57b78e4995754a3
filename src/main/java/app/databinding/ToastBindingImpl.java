/*
 * Concrete binding for the toast layout, which declares no variables and binds nothing. The
 * constructor maps the root and the message text into two slots, clears the root's tag and starts
 * a rebind. executeBindings only resets the dirty flags, and setVariable refuses every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import plant.identifier.plantparentai.app.R;

public final class ToastBindingImpl extends ToastBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 is the message text; slot 0 is the root layout.
        viewIds.put(R.id.toast_message, 1);
    }

    public ToastBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, viewIds));
    }

    private ToastBindingImpl(View view, Object[] bindings) {
        super(null, view);
        // View without a field; the cast still checks its type.
        TextView toastMessage = (TextView) bindings[1];
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No values are bound, so a rebind just marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0L;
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
