/*
 * Concrete binding for a plant detail layout with an image, a title label and a list of more
 * plants. The constructor maps seven slots, passes the views to the base class and starts a full
 * rebind. setTitle and invalidateAll raise dirty bits under the lock, and executeBindings reads
 * and clears them. It then loads the image from the subtitle value and sets the label from the
 * title, each only when its mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.util.ImageLoader;
import plant.identifier.plantparentai.app.R;

public final class PlantDetailImageBinding extends PlantListBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutImage, 3);
        viewIds.put(R.id.rvMorePlants, 4);
        viewIds.put(R.id.cardImage, 5);
        viewIds.put(R.id.layoutClick, 6);
    }

    public PlantDetailImageBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, viewIds));
    }

    private PlantDetailImageBinding(View view, Object[] bindings) {
        super(null, view, (MaterialCardView) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (LinearLayout) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[2]);
        // Views without a field; the casts still check their types.
        ConstraintLayout layoutImage = (ConstraintLayout) bindings[3];
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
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
            // Bit 8 is the full-rebind bit and lies in both masks, so every view is refreshed.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // ORs in bit 4 so that bits already pending, such as a full rebind, are kept.
            dirtyFlags = 4 | dirtyFlags;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String uri;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        uri = subtitle;
        title = this.title;
        // Mask 10 is bit 2 plus bit 8, and mask 12 is bit 4 plus bit 8. After only setTitle, flags
        // is 4: 4 & 10 is 0, so the image is not reloaded, and 4 & 12 is 4, so the label is set.
        long imageDirty = dirtyFlags & 10;
        long titleDirty = dirtyFlags & 12;
        if (imageDirty != 0) {
            ImageLoader.loadImage(uri, image);
        }
        if (titleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, title);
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
