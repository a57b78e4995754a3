/*
 * Binds the plant detail screen: mapBindings fills 29 slots, sixteen views go to the superclass,
 * and five of them are written by executeBindings. Each pass snapshots and clears pendingFlags. It
 * loads nameValue and dateValue into two images through ImageLoader.loadDetailImage, puts
 * statusValue and sizeValue into labelA and labelB, and clears labelC. Every mask includes the
 * rebind-all bit 2048, so invalidateAll refreshes all five views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import app.util.ImageLoader;

import plant.identifier.plantparentai.app.R;

public final class PlantDetailBinding9 extends   DetailScreenBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 28 come from this map, covering layout, guideline, card, text and button ids;
        // slots 1 to 5 are two images and three text views, and slot 0 the root.
        sViewsWithIds.put(R.id.mainLayout, 6);
        sViewsWithIds.put(R.id.glStart, 7);
        sViewsWithIds.put(R.id.glEnd, 8);
        sViewsWithIds.put(R.id.cardIvSuggestion, 9);
        sViewsWithIds.put(R.id.cardProfile, 10);
        sViewsWithIds.put(R.id.glCenter, 11);
        sViewsWithIds.put(R.id.gl25, 12);
        sViewsWithIds.put(R.id.gl75, 13);
        sViewsWithIds.put(R.id.cardProfileImage, 14);
        sViewsWithIds.put(R.id.chipCommonNames, 15);
        sViewsWithIds.put(R.id.cardPhoto, 16);
        sViewsWithIds.put(R.id.tvPhotoGallery, 17);
        sViewsWithIds.put(R.id.rvPhotoGallery, 18);
        sViewsWithIds.put(R.id.cardDescription, 19);
        sViewsWithIds.put(R.id.tvDescription, 20);
        sViewsWithIds.put(R.id.btnReadMore, 21);
        sViewsWithIds.put(R.id.tvReadMore, 22);
        sViewsWithIds.put(R.id.ivReadMore, 23);
        sViewsWithIds.put(R.id.groupNotYourPlant, 24);
        sViewsWithIds.put(R.id.ivNotScanning, 25);
        sViewsWithIds.put(R.id.tvNotScanning, 26);
        sViewsWithIds.put(R.id.tvRecapture, 27);
        sViewsWithIds.put(R.id.btnRetakePhoto, 28);
    }

    /**
     * Starts at -1 so the binding reads as pending before invalidateAll narrows it to 2048.
     */
    public long pendingFlags = -1;

    public PlantDetailBinding9(@NonNull View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 29, null, sViewsWithIds));
    }

    private PlantDetailBinding9(View rootView, Object[] bindings) {
        // The array size of 29 must exceed the highest slot index used here, which is 28.
        // Sixteen views are handed to the superclass in the order its constructor expects. The
        // rest are only read into locals.
        super(null, rootView, (LinearLayoutCompat) bindings[21], (AppCompatTextView) bindings[28], (MaterialCardView) bindings[19], (ChipGroup) bindings[15],
                (Group) bindings[24], (ImageView) bindings[2], (ImageView) bindings[23], (ImageView) bindings[1], (ScrollView) bindings[6], (RecyclerView) bindings[18],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[22]);
        // Tags are cleared only on the root and the five views that executeBindings writes.
        this.imageOne.setTag(null);
        this.imageThree.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelA.setTag(null);
        this.labelB.setTag(null);
        this.labelC.setTag(null);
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
            // 2048 is bit 11, shared by every mask below, so one value rebinds everything.
            pendingFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localizedDescriptionFlags;
        synchronized (this) {
            localizedDescriptionFlags = this.pendingFlags;
            // Snapshot and reset happen under the lock; bits set after this point wait for the
            // next pass.
            this.pendingFlags = 0;
        }
        @Nullable final String itemDescription = this.dateValue;
        @Nullable final String itemTitle = this.statusValue;
        @Nullable final String itemExtra = this.nameValue;
        @Nullable final String itemTitle5 = this.sizeValue;
        // Masks: 2052 labelC, 2064 dateValue, 2080 statusValue, 3072 sizeValue, 2176 nameValue,
        // each as one bit plus 2048. With flags 2048 all five are nonzero. With flags 1024 alone
        // only 1024 & 3072 = 1024 survives, so only labelB is updated.
        final long detail = localizedDescriptionFlags & 2052L;
        final long detailTwo = localizedDescriptionFlags & 2064L;
        final long detailThree = localizedDescriptionFlags & 2080L;
        final long detailFour = localizedDescriptionFlags & 3072L;
        final long detailFive = localizedDescriptionFlags & 2176L;
        if (detailFive != 0L) {
            // nameValue is the source for imageOne, and dateValue below for imageThree; both go
            // through loadDetailImage, not loadImage.
            ImageLoader.loadDetailImage(itemExtra, this.imageOne);
        }
        if (detailTwo != 0L) {
            ImageLoader.loadDetailImage(itemDescription, this.imageThree);
        }
        if (detailThree != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelA, itemTitle);
        }
        if (detailFour != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelB, itemTitle5);
        }
        if (detail != 0L) {
            // labelC gets no variable: whenever bit 4 or 2048 is set, its text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelC, (java.lang.String) null);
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
