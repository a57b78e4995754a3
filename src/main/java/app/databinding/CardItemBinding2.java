/*
 * Binds a card layout with a card, an icon image and two text views to three string fields
 * inherited from CardTextBinding. The constructor maps the views from the root, clears their tags,
 * registers itself on the root and schedules a full rebind. executeBindings takes a snapshot of
 * the dirty bits under the lock and clears them. It then refreshes each view whose own bit, or the
 * full-rebind bit 0x8, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class CardItemBinding2 extends CardTextBinding {

    public CardItemBinding2(View root) {
        // Maps four slots with no include or id tables, so every view is located through its
        // layout tag; the slot numbers decide the casts in the private constructor.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private CardItemBinding2(View root, Object[] bindings) {
        super(null, root
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // After mapping, the binding tags have served their purpose and are cleared from each
        // bound view.
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets later lookups from that
        // view return this same instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Reading and resetting the flags in one locked step means a change made while views
            // are being updated sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        String subtitleText = subtitle;
        String actionText = description;
        String titleText = title;
        // 0xa is 0x8 | 0x2, so primaryText is refreshed on a full rebind or when bit 0x2 alone is
        // set.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, actionText);
        }
        // 0xc is 0x8 | 0x4; the image is reloaded through ImageLoader from the title string.
        if ((dirtyFlags & 0xcL) != 0) {
            app.util.ImageLoader.loadImage(titleText, this.iconImage);
        }
        // 0x9 is 0x8 | 0x1, which selects the subtitle update.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, subtitleText);
        }
    }
    // dirty flags: one bit per changed variable, 0x8L requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so setVariable reports false for every id and changes
        // nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
