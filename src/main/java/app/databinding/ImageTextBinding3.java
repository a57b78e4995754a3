/*
 * Binds three values held by the superclass, an icon drawable and two strings, into an image view
 * and two text views. Each value has its own dirty bit and bit 0x8 means refresh everything, so
 * executeBindings updates only the views whose own bit or the refresh bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;
import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

public final class ImageTextBinding3 extends ImageTextBinding2 {
    public long mDirtyFlags = -1L;

    public ImageTextBinding3(View view) {
        // Four slots and no ID map: slot 0 is the root layout and slots 1 to 3 are the bound views
        // handed to the superclass.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private ImageTextBinding3(View view, Object[] objects) {
        super(null, view, (ImageView) objects[2], (TextView) objects[3], (TextView) objects[1]);

        this.iconView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        // Store binding
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; it satisfies the masks 0x9, 0xA and 0xC, so all three
            // views are written on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        Drawable iconDrawable;
        String subtitleText;
        String titleText;

        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        iconDrawable = this.iconDrawable;
        titleText = this.titleText;
        subtitleText = this.subtitleText;

        // Each mask pairs one value's bit with the refresh bit: 0x1 for the icon, 0x2 for the
        // title, 0x4 for the subtitle.
        if ((0x9L & flags) != 0) {
            this.iconView.setImageDrawable(iconDrawable);
        }
        if ((0xAL & flags) != 0) {
            TextView titleView = this.titleView;
            BindingAdapters.setText(titleView, titleText);
        }
        if ((0xCL & flags) != 0) {
            TextView subtitleView = this.subtitleView;
            BindingAdapters.setText(subtitleView, subtitleText);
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
