/*
 * Binds a card with two images and two text views to five inherited fields: two strings, two
 * drawables and a background colour. setIconColor is the only setter shown. It stores the colour,
 * marks bit 0x8, notifies observers and requests a rebind. executeBindings takes a snapshot of the
 * flags and clears them. Each view is then refreshed only when its variable bit or the full-rebind
 * bit 0x80 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class ImageCardBinding extends CardIconBinding {

    public ImageCardBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    private ImageCardBinding(View root, Object[] bindings) {
        super(null, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // All five bound views and the root carry binding tags, and each tag is cleared after
        // mapping.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.cardView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; each update mask below includes it.
                mDirtyFlags = 0x80L;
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
    public final void setIconColor(Integer IconColor) {
        // Assigns the field before marking the bit, so the next executeBindings reads the new
        // colour.
        this.iconColor = IconColor;
        synchronized(this) {
            // OR keeps any other bits already pending, so earlier unbound changes are not dropped.
            mDirtyFlags |= 0x8L;
        }
        // notifyChange tells property observers that every property may have changed, not just the
        // colour.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Drawable iconDrawable = null;
        Integer iconColor = null;
        int iconColorRoot0 = 0;
        String titleText = null;
        Drawable placeholderDrawable = null;
        String subtitleText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        iconDrawable = this.iconDrawable;
        subtitleText = this.subtitleText;
        iconColor = this.iconColor;
        titleText = this.titleText;
        placeholderDrawable = this.placeholderDrawable;
        // A null colour leaves iconColorRoot0 at 0, so a pass with bit 0x8 set gives the card a
        // background colour of 0, the fully transparent ARGB value.
        if ((dirtyFlags & 0x88L) != 0 && iconColor != null) {
            iconColorRoot0 = iconColor;
        }
        // 0x90 is 0x80 | 0x10; secondaryText receives the titleText field.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, titleText);
        }
        // 0x84 is 0x80 | 0x4; primaryText receives the subtitleText field.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, subtitleText);
        }
        // 0xc0 is 0x80 | 0x40, which selects the placeholder drawable for the left image.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.leftImage.setImageDrawable(placeholderDrawable);
        }
        // 0x81 is 0x80 | 0x1, which selects the icon drawable for the right image.
        if ((dirtyFlags & 0x81L) != 0) {
            this.rightImage.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.cardView.setCardBackgroundColor(iconColorRoot0);
        }
    }
    // dirty flags: one bit per changed variable, 0x80L requests a full rebind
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
