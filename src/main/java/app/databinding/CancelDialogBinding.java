/*
 * Binds the cancel dialog layout. The public constructor has mapBindings collect the view tree
 * into a six-slot array. The private constructor hands three of those views to the superclass,
 * tags the root with this binding and schedules a first pass. No variables are bound here, so
 * executeBindings only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class CancelDialogBinding extends ListHeaderBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the array from mapBindings; slot 0 is kept for the root
        // layout.
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.tvDetail, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.layoutCancel, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
    }

    public long pendingFlags = -1;

    public CancelDialogBinding(@NonNull View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 6, null, sViewsWithIds));
    }

    private CancelDialogBinding(View rootView, Object[] bindings) {
        // Only slots 3, 4 and 0 go to the superclass; the header, detail and cancel texts in slots
        // 1, 2 and 5 are mapped but not kept.
        super(rootView, (TextView) bindings[3], (LinearLayoutCompat) bindings[4], (ConstraintLayout) bindings[0], null);
        this.rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; 4 is the only bit this binding uses.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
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
