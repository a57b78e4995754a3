/*
 * Binds a title, a description and a Boolean checked flag into a card row with a switch. The title
 * and description go into two text views, and the flag decides whether the description is shown.
 * The icon, switch and click views are only located by ID. executeBindings takes and clears the
 * dirty bits under the lock and writes only what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;
import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

public final class SwitchItemBinding extends SwitchCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.swSwitch, 4);
        sViewsWithIds.put(R.id.clickSwitch, 5);
    }

    public SwitchItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private SwitchItemBinding(View view, Object[] objects) {
        super(
                null,
                view,
                (View) objects[5],
                (ImageView) objects[3],
                (MaterialCardView) objects[0],
                (SwitchCompat) objects[4],
                (TextView) objects[1],
                (TextView) objects[2]
        );

        this.cardView.setTag(null);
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
            // 0x20 is the full-refresh bit and is part of the masks 0x22, 0x28 and 0x30, so every
            // bound view is written on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String nameText;
        String descriptionText;
        Boolean checkedFlag;
        boolean isChecked;
        int visibility = 0;

        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        nameText = this.nameText;
        checkedFlag = this.checkedFlag;
        descriptionText = this.descriptionText;

        // Bits: 0x2 title text, 0x8 checked flag, 0x10 description, each paired with 0x20.
        long checkedMask = 0x28L & flags;
        if (checkedMask != 0) {
            // safeUnbox turns a null flag into false; visibility values 0 and 8 are View.VISIBLE
            // and View.GONE, so with checkedFlag null or false the description is hidden, and with
            // true it is shown.
            isChecked = ViewDataBinding.safeUnbox(checkedFlag);
            if ((0x28L & flags) != 0) {
                flags |= isChecked ? 0x80L : 0x40L;
            }
            visibility = isChecked ? 0 : 8;
        }

        if ((0x22L & flags) != 0) {
            TextView titleView = this.titleView;
            BindingAdapters.setText(titleView, nameText);
        }
        if ((0x30L & flags) != 0) {
            TextView subtitleView = this.subtitleView;
            BindingAdapters.setText(subtitleView, descriptionText);
        }
        // Text and visibility are set separately on the same subtitle view, so a description
        // change alone keeps the current visibility.
        if ((0x28L & flags) != 0) {
            TextView subtitleView = this.subtitleView;
            subtitleView.setVisibility(visibility);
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
