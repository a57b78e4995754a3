/*
 * Concrete binding for a plant card with an image and a label. The constructor maps four slots,
 * passes the icon and label to the base class and starts a full rebind. executeBindings then loads
 * the image from the inherited subtitle value and sets the label from the title value, each only
 * when its dirty bits call for it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.util.ImageLoader;
import plant.identifier.plantparentai.app.R;

public final class PlantCardBinding4 extends ImageTitleBinding2 {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardImage, 3);
    }

    public PlantCardBinding4(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    private PlantCardBinding4(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[2]);
        // View without a field; the cast still checks its type.
        MaterialCardView cardImage = (MaterialCardView) bindings[3];
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit, and it lies inside both masks used in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String icon;
        String label;
        synchronized (this) {
            // Reading and clearing the flags under one lock keeps a bit raised during the rebind
            // for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        icon = subtitle;
        label = title;
        long labelDirty = flags & 6L;
        // Mask 5 is bit 1 or the full-rebind bit 4, so after invalidateAll (flags 4) the image
        // loads; mask 6 pairs bit 2 with bit 4 for the label.
        if ((flags & 5L) != 0) {
            ImageLoader.loadCardImage(icon, this.icon);
        }
        if (labelDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(PlantCardBinding4.this.label, label);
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
