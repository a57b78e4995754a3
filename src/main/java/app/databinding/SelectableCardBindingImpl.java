/*
 * Concrete binding for a selectable card layout. The constructor maps four slots, passes the root,
 * image and text views to the base class and starts a full rebind. executeBindings then sets the
 * root's border, loads the image and sets the text, each only when its dirty bits call for it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.util.ImageLoader;
import plant.identifier.plantparentai.app.R;

public final class SelectableCardBindingImpl extends SelectableCardBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardImage, 3);
    }

    public SelectableCardBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    private SelectableCardBindingImpl(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        // View without a field; the cast still checks its type.
        MaterialCardView cardImage = (MaterialCardView) bindings[3];
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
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
            // Bit 8 is the full-rebind bit and lies in all three masks, so each part is refreshed.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        Drawable drawable;
        Boolean selected;
        String imageUrl;
        String text;

        synchronized (this) {
            flags = dirtyFlags;
            this.dirtyFlags = 0L;
        }
        selected = this.selected;
        imageUrl = this.imageUrl;
        text = this.text;
        // Masks 9, 10 and 12 pair bits 1, 2 and 4 with bit 8; after invalidateAll, flags is 8 and
        // all three masks give nonzero results.
        long selectedDirty = 9L & flags;
        long imageDirty = flags & 10L;
        long textDirty = flags & 12L;
        drawable = null;
        if (selectedDirty != 0) {
            // safeUnbox turns a null selected value into false, so an unset card is drawn as not
            // selected.
            boolean isSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0) {
                flags |= isSelected ? 32L : 16L;
            }
            // The border shows whether the card is selected.
            if (isSelected) {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(layout.getContext(), R.drawable.rounder_border_primary);
            } else {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(layout.getContext(), R.drawable.rounder_border_white);
            }
        }
        // This is the same test as selectedDirty, because the added bits 16 and 32 lie outside
        // mask 9, so drawable has been looked up whenever this runs.
        if ((flags & 9) != 0) {
            layout.setBackground(drawable);
        }
        if (imageDirty != 0) {
            ImageLoader.loadCardImage(imageUrl, imageView);
        }
        if (textDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, text);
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
