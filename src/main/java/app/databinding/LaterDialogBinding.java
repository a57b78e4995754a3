/*
 * Binds the later dialog layout the same way as the cancel dialog. mapBindings fills six slots,
 * and the constructor passes four of them (settings button, header text, later layout and root) to
 * the superclass. It then tags the root with this binding and schedules a pass. Nothing is bound
 * to variables, so a pass only resets pendingFlags.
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

public final class LaterDialogBinding extends HeaderBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.tvDetail, 2);
        sViewsWithIds.put(R.id.btnSettings, 3);
        sViewsWithIds.put(R.id.layoutLater, 4);
        sViewsWithIds.put(R.id.tvLater, 5);
    }

    /**
     * Starts with all bits set so the binding reads as pending; invalidateAll in the constructor
     * then sets it to 4.
     */
    public long pendingFlags = -1;

    public LaterDialogBinding(@NonNull View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 6, null, sViewsWithIds));
    }

    private LaterDialogBinding(View rootView, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root. Slots 1 to 5 come from the map above.
        // The header text is passed on here, unlike in the cancel dialog. The detail and later
        // texts stay local.
        super(rootView, (TextView) bindings[3], (TextView) bindings[1], (LinearLayoutCompat) bindings[4], (ConstraintLayout) bindings[0], null);
        this.rootLayout.setTag(null);
        // ViewDataBinding finds an existing binding for a view through this tag.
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
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to zero is all a pass does, which makes hasPendingBindings false until
            // invalidateAll runs again.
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
