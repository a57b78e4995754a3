/*
 * Binds one plant list row: an icon loaded through ImageLoader and four text views. setSubtitle is
 * the one setter here; it stores into label and flags bit 2. Each pass snapshots and clears
 * pendingFlags. It then uses five masks, each with the rebind-all bit 32, to pick which of the
 * five views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.util.ImageLoader;

import plant.identifier.plantparentai.app.R;

public final class MyPlantItemBinding extends ResultItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 (card and arrow) come from this map; slots 1 to 5 are the views bound by
        // executeBindings, slot 0 the card root.
        sViewsWithIds.put(R.id.cardMyPlant, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
    }

    public long pendingFlags = -1;

    public MyPlantItemBinding(@NonNull View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 8, null, sViewsWithIds));
    }

    private MyPlantItemBinding(View rootView, Object[] bindings) {
        // The slot order 1, 3, 5, 4, 2 follows the superclass parameters, which decide which view
        // becomes primaryText, secondaryText and so on.
        super(null, rootView, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[2]);
        this.icon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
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
            pendingFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.label = Subtitle;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localizedDescriptionFlags;
        synchronized (this) {
            localizedDescriptionFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        @Nullable final String itemDescription = this.description;
        @Nullable final String itemSubtitle = this.label;
        @Nullable final String itemTitle = this.subtitle;
        @Nullable final String itemExtra = this.title;
        @Nullable final String itemTitle5 = this.detail;
        // Masks: 33 description to tertiaryText, 34 label to secondaryText, 36 subtitle to the
        // icon, 40 title to quaternaryText, 48 detail to primaryText. After setSubtitle alone,
        // flags 2 gives only 2 & 34 = 2, so just secondaryText is set.
        final long detailGroup = localizedDescriptionFlags & 33L;
        final long detailFive = localizedDescriptionFlags & 34L;
        final long titleGroup = localizedDescriptionFlags & 40L;
        final long itemTitle4 = localizedDescriptionFlags & 48L;
        final long detailFour = localizedDescriptionFlags & 36L;
        if (detailFour != 0L) {
            ImageLoader.loadImage(itemTitle, this.icon);
        }
        if (itemTitle4 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemTitle5);
        }
        if (detailFive != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemSubtitle);
        }
        if (detailGroup != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, itemDescription);
        }
        if (titleGroup != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quaternaryText, itemExtra);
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
