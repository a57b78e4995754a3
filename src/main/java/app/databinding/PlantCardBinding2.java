/*
 * Fills a plant card: the inherited secondaryText is loaded as an image into the card image, and
 * text becomes the title. The constructor maps four slots: the root card is at 0, the image at 1
 * and the title at 2. It passes the image and title up, clears tags and schedules a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import app.util.ImageLoader;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PlantCardBinding2 extends ImageTextBinding4  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 3 but is not handed to the base class.
        sViewsWithIds.put(R.id.cardImage, 3);
    }

    public PlantCardBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private PlantCardBinding2(View root, Object[] bindings) {
        // Image first, then title, matching the base constructor's order.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.image.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks in executeBindings, 0x5 and 0x6, so one invalidate
                // reloads the image and rewrites the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local named label carries secondaryText, which is the value passed to
        // ImageLoader.load.
        java.lang.String label = this.secondaryText;
        java.lang.String text = this.text;
        // Bit 0x1 or 0x4 reloads the image, and bit 0x2 or 0x4 rewrites the title, so each can
        // refresh without the other.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.load(label, this.image);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.titleView, text);
        }
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
