/*
 * Concrete binding for a reminder item layout. The constructor maps thirteen slots, passes ten of
 * the views to the base class, clears the layout tags and starts a full rebind. setTitle and
 * setValue store their value, OR in a dirty bit under the lock and request a rebind.
 * executeBindings then clears the flags and sets the title text and the don't-remember text, each
 * only when its own bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import net.cachapa.expandablelayout.ExpandableLayout;

import plant.identifier.plantparentai.app.R;

public final class ReminderItemBindingImpl extends ReminderItemBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Slots 3 to 12 come from these ids; slot 0 is the card root, and slots 1 and 2 are the
        // two text views bound in executeBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardReminder, 3);
        viewIds.put(R.id.ivIcon, 4);
        viewIds.put(R.id.ivArrow, 5);
        viewIds.put(R.id.expandable_number, 6);
        viewIds.put(R.id.dividerReminder, 7);
        viewIds.put(R.id.numberPicker, 8);
        viewIds.put(R.id.numberPickerDay, 9);
        viewIds.put(R.id.layoutNotRemember, 10);
        viewIds.put(R.id.checkNotRemember, 11);
        viewIds.put(R.id.tvNotRemember, 12);
    }

    public ReminderItemBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 13, null, viewIds));
    }

    private ReminderItemBindingImpl(View view, Object[] bindings) {
        // bindings[4] (ivIcon) goes into ivIcon and bindings[5] (ivArrow) into ivArrow.
        super(null, view, (ConstraintLayout) bindings[3], (AppCompatCheckBox) bindings[11], (ExpandableLayout) bindings[6], (ImageView) bindings[4], (ImageView) bindings[5], (ConstraintLayout) bindings[10], (NumberPicker) bindings[8], (NumberPicker) bindings[9], (TextView) bindings[1], (TextView) bindings[2]);
        // Views without a field; the casts still check their types.
        MaterialDivider dividerReminder = (MaterialDivider) bindings[7];
        TextView tvNotRemember = (TextView) bindings[12];
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.notRememberText.setTag(null);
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
            // Bit 8 is the full-rebind bit, and both masks in executeBindings include it.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            // Bit 2 marks the title; ORing keeps other pending bits.
            dirtyFlags = 2 | dirtyFlags;
        }
        // notifyChange tells observers of this binding that a property changed, and requestRebind
        // schedules executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setValue(String value) {
        this.subtitleText = value;
        synchronized (this) {
            // Bit 4 marks the value, which is shown in the don't-remember text view.
            dirtyFlags = 4 | dirtyFlags;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String titleText;
        String subtitleText;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        titleText = this.titleText;
        subtitleText = this.subtitleText;
        // Mask 10 is bit 2 plus bit 8, and mask 12 is bit 4 plus bit 8.
        long titleDirty = dirtyFlags & 10;
        long subtitleDirty = dirtyFlags & 12;
        // After only setValue, flags is 4: 4 & 10 is 0, so the title is left alone, while 4 & 12
        // is 4, so notRememberText is set.
        if (titleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if (subtitleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notRememberText, subtitleText);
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
