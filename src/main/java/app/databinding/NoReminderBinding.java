/*
 * Maps a reminder list and an empty-state group inside a ConstraintLayout but binds no data, so
 * executeBindings only clears the dirty flags. The constructor fills six slots from the id table
 * and passes the group (slot 2) and the RecyclerView (slot 1) to the base class. The image and two
 * text views in slots 3 to 5 get no fields here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class NoReminderBinding extends GroupRecyclerBinding  {

    /**
     * Slot 0 is the root and is not listed here. Ids fill slots 1 to 5, which is why mapBindings
     * is asked for 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMyReminder, 1);
        sViewsWithIds.put(R.id.groupNoReminder, 2);
        sViewsWithIds.put(R.id.ivNoReminder, 3);
        sViewsWithIds.put(R.id.tvNoReminder, 4);
        sViewsWithIds.put(R.id.tvSetReminder, 5);
    }

    public NoReminderBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private NoReminderBinding(View root, Object[] bindings) {
        // The base constructor takes the group before the list, the reverse of their slot order.
        super(null, root, (Group) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 keeps hasPendingBindings true until the first executeBindings clears
                // it.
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
        // No view depends on data, so a rebind only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; -1 marks everything dirty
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
