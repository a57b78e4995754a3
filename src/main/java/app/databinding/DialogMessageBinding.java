/*
 * Binds two strings into two labels of a message dialog. Each setter stores its string, sets one
 * dirty bit under the lock and requests a rebind. executeBindings later takes and clears the flags
 * and updates only the labels whose own bit, or the invalidateAll bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;
import adapters.BindingAdapters;

public final class DialogMessageBinding extends TextPairBinding2 {

    // View id -> index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the button is listed. Slots 0 to 2, the container and the two labels, are not in
        // this table but are still read in the constructor.
        VIEW_IDS.put(R.id.btnOk, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogMessageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_IDS));
    }

    private DialogMessageBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[1]);
        container.setTag(null);
        secondaryLabel.setTag(null);
        valueLabel.setTag(null);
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
                // Bit 0x4 is in both label masks, so a full invalidation refreshes both labels.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setPrimary(String text) {
        // setPrimary stores into secondary under bit 0x1, which executeBindings writes to
        // secondaryLabel.
        secondary = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setSecondary(String text) {
        // setSecondary stores into primary under bit 0x2, which ends up in valueLabel.
        primary = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs after
            // this marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondaryValue = secondary;
        String primaryValue = primary;

        // 0x6 is setSecondary's bit 0x2 plus the invalidateAll bit 0x4.
        long primaryVar = dirtyFlags & 0x6L;

        // 0x5 is setPrimary's bit 0x1 plus 0x4. After only setPrimary the flags are 0x1, so this
        // test passes, while the valueLabel test gives 0x1 & 0x6 = 0 and skips.
        if ((0x5L & dirtyFlags) != 0) {
            BindingAdapters.setText(secondaryLabel, secondaryValue);
        }
        if (primaryVar != 0) {
            BindingAdapters.setText(valueLabel, primaryValue);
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
