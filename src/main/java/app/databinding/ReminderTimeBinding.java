/*
 * Binds two strings into the title and subtitle text of a reminder time card. Its other views, an
 * expandable section and three NumberPickers, are only handed to the superclass. setTitle and
 * setValue each store a string, set a dirty bit under the lock and request a rebind.
 * executeBindings takes and clears the flags and writes only the texts whose own bit, or the
 * invalidateAll bit 0x8, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;
import adapters.BindingAdapters;

public final class ReminderTimeBinding extends ReminderPickerBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 3 to 10 are listed. Slot 0, the root card, and slots 1 and 2, the two bound
        // TextViews, are read without being in this table.
        VIEW_IDS.put(R.id.cardReminder, 3);
        VIEW_IDS.put(R.id.ivIcon, 4);
        VIEW_IDS.put(R.id.ivArrow, 5);
        VIEW_IDS.put(R.id.expandable_time, 6);
        VIEW_IDS.put(R.id.dividerTime, 7);
        VIEW_IDS.put(R.id.numberPickerHour, 8);
        VIEW_IDS.put(R.id.numberPickerMin, 9);
        VIEW_IDS.put(R.id.numberPickerAm, 10);
    }

    public long mDirtyFlags = -1L;

    public ReminderTimeBinding(View root) {
        // Size 11 is the highest listed slot, 10, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, VIEW_IDS));
    }

    private ReminderTimeBinding(View root, Object[] bindings) {
        super(null, root,
                (ConstraintLayout) bindings[3], (ExpandableLayout) bindings[6],
                (ImageView) bindings[5], (ImageView) bindings[4],
                (NumberPicker) bindings[10], (NumberPicker) bindings[8],
                (NumberPicker) bindings[9], (TextView) bindings[1],
                (TextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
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
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String text) {
        // setTitle stores into unit under bit 0x4, which executeBindings writes to titleText.
        unit = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setValue(String text) {
        // setValue stores into label under bit 0x2, which ends up in subtitleText.
        label = text;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelValue = label;
        String unitValue = unit;

        // 0xc is setTitle's bit 0x4 plus the invalidateAll bit 0x8.
        long unitVar = dirtyFlags & 0xcL;

        // 0xa is setValue's bit 0x2 plus 0x8. After only setValue the flags are 0x2, so
        // subtitleText updates, while 0x2 & 0xc = 0 leaves titleText alone.
        if ((0xaL & dirtyFlags) != 0) {
            BindingAdapters.setText(subtitleText, labelValue);
        }
        if (unitVar != 0) {
            BindingAdapters.setText(titleText, unitValue);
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
