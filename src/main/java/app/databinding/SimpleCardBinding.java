/*
 * Binds a card layout holding one text view, located without any id map since null is passed for
 * sViewsWithIds. A rebind writes a local title, which is always null here, into that text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class SimpleCardBinding extends CardBindingBase {

    public SimpleCardBinding(View root) {
        // Two slots: slot 0 is the card root and slot 1 the text view.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private SimpleCardBinding(View root, Object[] bindings) {
        super(root
            , (TextView) bindings[1]
            , null
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        ((TextView) this.contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags; bit 0x2 falls inside the 0x3 mask below, so
                // the first pass runs the setText call.
                mDirtyFlags = 0x2L;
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
        java.lang.String title = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so setText
        // receives null and the text view ends up showing no text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.contentView, title);
        }
    }
    // pending rebind flags; -1 marks everything as dirty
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
