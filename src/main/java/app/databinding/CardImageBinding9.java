/*
 * Binds one image URL to a card's image view. Construction finds the card and image views, marks
 * everything dirty and schedules a rebind. The later executeBindings pass then hands the URL to
 * ImageLoader.loadThumbnail whenever a relevant dirty bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import app.util.ImageLoader;
import plant.identifier.plantparentai.app.R;

public final class CardImageBinding9 extends CardImageBinding8 {
    /**
     * The value 2 (bit 1) is the invalidate-all bit. executeBindings tests mask 3, so bit 0 also
     * triggers the image load.
     */
    public long mDirtyFlags;

    public CardImageBinding9(View view) {
        // There are two slots: 0 is the root card and 1 is the image. Both are found through their
        // binding tags, because no id map is passed.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private CardImageBinding9(View view, Object[] objArr) {
        super(null, view, (MaterialCardView) objArr[0], (ImageView) objArr[1]);
        this.mDirtyFlags = -1;
        // Once mapBindings has located the views, their binding tags are cleared.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String imageUrl = null;
        synchronized (this) {
            // The flags are read and cleared under the lock, so any bit set after this snapshot
            // stays in mDirtyFlags for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.imageUrl;
        if ((dirtyFlags & 3) != 0) {
            imageUrl = str;
        }
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the current URL is loaded.
        if ((dirtyFlags & 3) != 0) {
            ImageLoader.loadThumbnail(imageUrl, this.imageView);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
