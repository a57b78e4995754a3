/*
 * Binds a reminder card layout that has no variables or expressions. The constructor maps eight
 * slots, passes only the card (slot 1) to SingleCardBinding, tags the root and invalidates.
 * executeBindings clears the dirty flags without touching any view, so hasPendingBindings is true
 * only between invalidateAll and the next pass.
 */
package app.databinding;

import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class ReminderCardBinding extends SingleCardBinding  {

    /**
     * The views found by id take slots 1 to 7; slot 0 is the root ConstraintLayout, which only has
     * its tag cleared.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardReminder, 1);
        sViewsWithIds.put(R.id.layoutReminder, 2);
        sViewsWithIds.put(R.id.ivBgLeft, 3);
        sViewsWithIds.put(R.id.ivBgRight, 4);
        sViewsWithIds.put(R.id.ivIconStart, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSubtitle, 7);
    }

    public ReminderCardBinding(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so they can be handed to the base class
    private ReminderCardBinding(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag this class uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the same lock that hasPendingBindings and invalidateAll use.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
