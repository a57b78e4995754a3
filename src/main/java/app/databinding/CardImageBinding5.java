/*
 * Binds a card whose root LinearLayout shows a primary or white rounded border according to a
 * Boolean, and whose ImageView loads an image from a String. Construction maps the views, passes
 * the image view to the superclass and calls invalidateAll, which sets dirty bits and schedules
 * executeBindings. That method takes and clears the bits under a lock and updates only the parts
 * those bits name.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import app.util.ImageLoader;
import plant.identifier.plantparentai.app.R;

public final class CardImageBinding5 extends ImageItemBaseBinding {

    /**
     * Puts the cardImage id at slot 2 of the three-slot array built by mapBindings; the
     * constructor reads the root from slot 0 and the image view from slot 1.
     */
    public static final SparseIntArray viewIdMap;

    public final LinearLayout mboundView0;
    /**
     * The constructor sets this to -1, and its call to invalidateAll then makes it 4; any nonzero
     * value counts as pending.
     */
    public long dirtyFlags;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardImage, 2);
    }

    public CardImageBinding5(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    // The layout's views are mapped first so they can be handed to the superclass
    private CardImageBinding5(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isSelected = this.mEnableValue;
        String imageUrl = this.mTextValue;

        Drawable bgDrawable = null;
        // bit 0 marks the selection flag, bit 1 the image, bit 2 invalidates everything
        long dataFlags = flags & 5;
        // Example: after invalidateAll the flags are 4, so 4 & 5 and 4 & 6 are both nonzero and
        // both the border and the image are applied; flags of 2 load the image only.
        if (dataFlags != 0) {
            // safeUnbox maps a null Boolean to false, which gives the white border.
            boolean isSelectedState = ViewDataBinding.safeUnbox(isSelected);
            if (dataFlags != 0) {
                if (isSelectedState) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            Drawable bgDrawable1 = isSelectedState ? AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.rounder_border_primary) : AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.rounder_border_white);
            bgDrawable = bgDrawable1;
        }
        if ((flags & 6) != 0) {
            ImageLoader.loadImage(imageUrl,imageView);
        }
        if ((flags & 5) != 0) {
            this.mboundView0.setBackground(bgDrawable);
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
