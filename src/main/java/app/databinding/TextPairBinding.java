/*
 * Binds two strings and a Boolean into two text views; the Boolean controls whether the subtitle
 * view is visible. Dirty bits mark which values changed and bit 0x8 forces a full refresh.
 * executeBindings snapshots and clears the bits under the lock before writing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;
import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

public final class TextPairBinding extends DetailTextBinding {
    public long mDirtyFlags = -1L;

    public TextPairBinding(View view) {
        // Three slots and no ID map: slot 0 is the root constraint layout and slots 1 and 2 are
        // the text views.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private TextPairBinding(View view, Object[] objects) {
        super(null, view, (TextView) objects[2], (TextView) objects[1]);

        ConstraintLayout root = (ConstraintLayout) objects[0];
        root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String primaryText;
        String secondaryText;
        Boolean enabledFlag;
        boolean isEnabled;
        int visibility = 0;

        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        primaryText = this.primaryText;
        secondaryText = this.secondaryText;
        enabledFlag = this.enabledFlag;

        // Bit 0x4 is enabledFlag; a null flag unboxes to false, giving visibility 8 (View.GONE),
        // while true gives 0 (View.VISIBLE).
        long bits = 0xCL & flags;
        if (bits != 0) {
            isEnabled = ViewDataBinding.safeUnbox(enabledFlag);
            if ((0xCL & flags) != 0) {
                flags |= isEnabled ? 0x20L : 0x10L;
            }
            visibility = isEnabled ? 0 : 8;
        }

        // Bit 0x2 carries secondaryText into titleView and bit 0x1 carries primaryText into
        // subtitleView; for example after invalidateAll flags are 0x8, and 0x8 & 0xA and 0x8 & 0x9
        // are both nonzero, so both views are written.
        if ((0xAL & flags) != 0) {
            TextView tv = this.titleView;
            BindingAdapters.setText(tv, secondaryText);
        }
        if ((0x9L & flags) != 0) {
            TextView tv = this.subtitleView;
            BindingAdapters.setText(tv, primaryText);
        }
        if ((flags & 0xCL) != 0) {
            this.subtitleView.setVisibility(visibility);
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
