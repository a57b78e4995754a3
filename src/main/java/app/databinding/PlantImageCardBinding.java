/*
 * Binds a plant card that shows an image, a common name and a scientific name. Each pass snapshots
 * and clears the dirty flags. It then loads the image through ImageLoader and sets the two texts
 * through BindingAdapters, each only when its own bit or the invalidate-all bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import app.util.ImageLoader;
import plant.identifier.plantparentai.app.R;

public final class PlantImageCardBinding extends PlantInfoBinding4 {
    /**
     * Only cardImage, in slot 4, is found by id; slots 0 to 3 come from binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.cardImage, 4);
    }

    public PlantImageCardBinding(View view) {
        this(view, mapBindings(null, view, 5, null, VIEW_IDS));
    }

    private PlantImageCardBinding(View view, Object[] objArr) {
        // Slot 1 is passed as the image, slot 2 as the name text and slot 3 as the scientific-name
        // text; slot 0 is the root card.
        super(null, view, (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.plantImage.setTag(null);
        ((MaterialCardView) objArr[0]).setTag(null);
        this.nameText.setTag(null);
        this.scientificText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 (value 8) is the invalidate-all bit shared by every mask in executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str2 = this.commonName;
        String str3 = this.scientificName;
        String str4 = this.imageUrl;
        // The masks 9 = 8|1, 10 = 8|2 and 12 = 8|4 tie commonName to bit 0, scientificName to bit
        // 1 and imageUrl to bit 2. With flags 2, for example: 2 & 9 = 0, 2 & 10 = 2 and 2 & 12 =
        // 0, so only the scientific name is rewritten.
        long j = 9 & dirtyFlags;
        long j2 = 10 & dirtyFlags;
        if ((dirtyFlags & 12) != 0) {
            // After invalidateAll the flags are 8, which matches all three masks, so every view is
            // set.
            ImageLoader.loadImage(str4, this.plantImage);
        }
        if (j != 0) {
            BindingAdapters.setText(this.nameText, str2);
        }
        if (j2 != 0) {
            BindingAdapters.setText(this.scientificText, str3);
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
