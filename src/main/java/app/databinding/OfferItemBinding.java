/*
 * Binds one offer row that has a check box. The constructor maps twelve slots, hands ten views and
 * the root to the superclass, clears the tags of the root and three label views, and schedules a
 * first pass. Each pass copies nameValue, phoneValue and emailValue into labelFour, labelFive and
 * labelThree. It does this only for the variables whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class OfferItemBinding extends SelectableItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 come from this map; slots 1 to 3 are three more text views, and slot 0 the
        // root.
        sViewsWithIds.put(R.id.rlOfferTag, 4);
        sViewsWithIds.put(R.id.tvOffPercentage, 5);
        sViewsWithIds.put(R.id.radioButton, 6);
        sViewsWithIds.put(R.id.linearLayoutCompat, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.llDiscount, 9);
        sViewsWithIds.put(R.id.tvBefore, 10);
        sViewsWithIds.put(R.id.tvWasPrice, 11);
    }

    /**
     * Starts at -1 so the binding reads as pending before invalidateAll sets the rebind-all bit 8.
     */
    public long pendingFlags = -1;

    public OfferItemBinding(@NonNull View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 12, null, sViewsWithIds));
    }

    private OfferItemBinding(View rootView, Object[] bindings) {
        // Gets 12 slots, indices 0 to 11, so index 11 (tvWasPrice) is the highest valid one.
        // Argument order must match the superclass constructor. Swapping two TextView slots would
        // bind text to the wrong view.
        super(null, rootView, (LinearLayout) bindings[9], (CheckBox) bindings[6], (RelativeLayout) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[11]);
        this.cardLayout.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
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
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localizedDescriptionFlags;
        synchronized (this) {
            localizedDescriptionFlags = this.pendingFlags;
            // Reset under the lock so a variable flagged while the text views update is kept for
            // the next pass.
            this.pendingFlags = 0;
        }
        @Nullable final String itemDescription = this.nameValue;
        @Nullable final String itemTitle = this.phoneValue;
        @Nullable final String itemExtra = this.emailValue;
        // Masks: 9 nameValue, 10 phoneValue, 12 emailValue, each with bit 8. Flags 8 from
        // invalidateAll passes all three, so every label is written even when its value is null.
        // Flags 4 alone passes only mask 12.
        final long detailTwo = localizedDescriptionFlags & 9L;
        final long detailThree = localizedDescriptionFlags & 10L;
        final long detail = localizedDescriptionFlags & 12L;
        if (detail != 0L) {
            // Each call touches a different view, so the order of these three blocks does not
            // matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, itemExtra);
        }
        if (detailTwo != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, itemDescription);
        }
        if (detailThree != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFive, itemTitle);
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
