/*
 * Binds a delete-chat dialog layout that has no bound variables. The public constructor maps the
 * view tree into a six-slot array, and the private one picks three views out of it for the base.
 * The dirty-flag methods only track whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class DialogDeleteChatBinding extends DeleteDialogBinding2 {

    /**
     * Maps layout ids to array slots for mapBindings. Slot 0 is the root; the header, detail and
     * cancel texts are located but not kept.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.tvHeader, 1);
        sViewIds.put(R.id.tvDetail, 2);
        sViewIds.put(R.id.btnDelete, 3);
        sViewIds.put(R.id.layoutCancel, 4);
        sViewIds.put(R.id.tvCancel, 5);
    }

    public DialogDeleteChatBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6,
                null, sViewIds));
    }

    private DialogDeleteChatBinding(View view, Object[] bindings) {
        // Slot 3 is the delete button, slot 4 the cancel container and slot 0 the root; the
        // binding component is null.
        super(view, (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , null
        );
        // Clears the tag that the mapping step used to find the root.
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets it be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at -1, then the constructor's invalidateAll replaces it with 0x4. That makes
     * hasPendingBindings report true until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
