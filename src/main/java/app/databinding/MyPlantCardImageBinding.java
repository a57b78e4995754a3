/*
 * Binds a selectable plant card image. checked decides whether the plant image is shown and
 * whether the card stroke uses the primary app color or transparent. drawable fills the arrow
 * image and text fills the title. Each pass snapshots pendingFlags and updates only the views
 * whose masks match, and every mask includes the rebind-all bit 8.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class MyPlantCardImageBinding extends   ImageCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardMyPlant, 4);
        sViewsWithIds.put(com.karumi.dexter.R.id.image, 5);
    }

    public long pendingFlags = -1;
    /**
     * The root card from slot 0, kept as a field so executeBindings can set its stroke color.
     */
    public final MaterialCardView myPlantCard;

    public MyPlantCardImageBinding(@NonNull View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 6, null, sViewsWithIds));
    }

    private MyPlantCardImageBinding(View rootView, Object[] bindings) {
        super(null, rootView, (ImageView) bindings[1], (ImageView) bindings[3],
                (TextView) bindings[2]);
        this.arrowImage.setTag(null);
        this.plantImage.setTag(null);
        this.myPlantCard = (MaterialCardView) bindings[0];
        this.myPlantCard.setTag(null);
        this.titleText.setTag(null);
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
            this.pendingFlags = 0;
        }
        @Nullable final Boolean itemDescription = this.checked;
        @Nullable final Drawable itemTitle = this.drawable;
        @Nullable final String itemExtra = this.text;
        // Masks: 9 for checked, 10 for drawable, 12 for text; bit 8 in each makes invalidateAll
        // refresh all three.
        final long detailThree = localizedDescriptionFlags & 9L;
        final long detailFour = localizedDescriptionFlags & 10L;
        final long detailFive = localizedDescriptionFlags & 12L;
        final boolean javaLangBooleanTrueItemDescription;
        if (detailThree != 0L) {
            // safeUnbox turns a null checked into false, so with checked null and flags 8 the
            // plant image becomes GONE and the stroke transparent.
            javaLangBooleanTrueItemDescription = androidx.databinding.ViewDataBinding.safeUnbox(itemDescription);
            if (detailThree != 0L) {
                if (javaLangBooleanTrueItemDescription) {
                    localizedDescriptionFlags |= 32L;
                    localizedDescriptionFlags |= 128L;
                } else {
                    localizedDescriptionFlags |= 16L;
                    localizedDescriptionFlags |= 64L;
                }
            }
        }
        else {
            javaLangBooleanTrueItemDescription = false;
        }
        // The 0 fallbacks are never applied, because the calls that use these values sit behind
        // the same detailThree check.
        final int itemDescriptionR9 = detailThree != 0 ? (javaLangBooleanTrueItemDescription) ? View.VISIBLE : View.GONE : 0;
        final int itemDescriptionR10 = detailThree != 0 ? (javaLangBooleanTrueItemDescription) ? androidx.databinding.ViewDataBinding.getColorFromResource(this.myPlantCard, R.color.primary_app_color) : androidx.databinding.ViewDataBinding.getColorFromResource(this.myPlantCard, R.color.transparent) : 0;
        if (detailFour != 0L) {
            // The drawable is set as is; a null drawable clears the arrow image.
            this.arrowImage.setImageDrawable(itemTitle);
        }
        if (detailThree != 0L) {
            this.plantImage.setVisibility(itemDescriptionR9);
            this.myPlantCard.setStrokeColor((int) itemDescriptionR10);
        }
        if (detailFive != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemExtra);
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
