/*
 * Binds one plant card with an arrow: the constructor maps seven slots, passes the image and two
 * text views up, and schedules a first pass. Each pass takes a snapshot of pendingFlags, then
 * applies only the variables whose bits are set. subtitle goes through ImageLoader into the arrow
 * image, and title and detail go into their text views.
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

public final class MyPlantArrowCardBinding extends   ArrowCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 come from this map; slots 1 to 3 are the bound views, and slot 0 is the
        // MaterialCardView root.
        sViewsWithIds.put(R.id.cardMyPlant, 4);
        sViewsWithIds.put(R.id.cardImage, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
    }

    public long pendingFlags = -1;

    public MyPlantArrowCardBinding(@NonNull View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 7, null, sViewsWithIds));
    }

    private MyPlantArrowCardBinding(View rootView, Object[] bindings) {
        // Gets 7 slots, so 6 is the highest valid index.
        // Order matters: slot 1 is the image, slot 3 the title and slot 2 the detail text.
        super(null, rootView, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.arrowImage.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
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
            // Bit 8 means rebind everything; it is part of each mask in executeBindings.
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localizedDescriptionFlags;
        synchronized (this) {
            // Flags are read and reset under the lock, so a change flagged while the views update
            // stays set for the next pass.
            localizedDescriptionFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        @Nullable final String itemDescription = this.subtitle;
        @Nullable final String itemTitle = this.title;
        @Nullable final String itemExtra = this.detail;
        // Each mask joins one variable's bit with bit 8: 9 is subtitle, 10 title, 12 detail. After
        // invalidateAll, flags 8 gives 8 & 9 = 8, so all three views update. Flags 2 alone would
        // give only 2 & 10 = 2 and touch just the title.
        final long detailTwo = localizedDescriptionFlags & 9L;
        final long detailThree = localizedDescriptionFlags & 10L;
        final long detail = localizedDescriptionFlags & 12L;
        if (detailTwo != 0L) {
            ImageLoader.loadImage(itemDescription, this.arrowImage);
        }
        if (detailThree != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if (detail != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, itemExtra);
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
