/*
 * Binds a status row: a boolean flag chooses the icon's visibility and the root's background
 * drawable, and a string is written into the title view. Both values are read from the superclass
 * fields mFlag and mValue. The constructor maps three views, tags the root with this binding and
 * schedules the first rebind through invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import plant.identifier.plantparentai.app.R;

public final class HealthStatusBinding extends ImageTitleBinding {

    public long dirtyFlags = -1L;
    public final ConstraintLayout layoutRoot;

    public HealthStatusBinding(View root) {
        // Three slots and no id map: slot 0 is the root layout, slot 1 the title and slot 2 the
        // icon.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    // The views are mapped once and handed over so they can reach the super constructor.
    private HealthStatusBinding(View root, Object[] views) {
        super(null, root, (ImageView) views[2], (TextView) views[1]);

        this.iconView.setTag(null);
        layoutRoot = (ConstraintLayout) views[0];
        layoutRoot.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        Boolean isHealthy = mFlag;
        String title = mValue;

        long isHealthyBit = dirty & 5;
        int visibility = 0;
        Drawable bg = null;

        if (isHealthyBit != 0) {
            // safeUnbox turns a null flag into false, so a missing value shows the white
            // background and makes the icon invisible.
            boolean check = ViewDataBinding.safeUnbox(isHealthy);
            if (isHealthyBit != 0) {
                // These bits lie outside masks 5 and 6, so they do not change which views are
                // updated below.
                dirty |= check ? 0x10L | 64L : 8L | 32L;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the icon but keeps its space
            // in the layout.
            visibility = check ? 0 : 4;
            bg = AppCompatResources.getDrawable(layoutRoot.getContext(), check ? R.drawable.rounded_corner_healthy : R.drawable.rounded_corner_shape_white_12);
        }

        long titleBit = dirty & 6;
        // With flags 4 from invalidateAll, both 4 & 5 and 4 & 6 are nonzero, so the icon,
        // background and title all refresh.
        if ((dirty & 5) != 0) {
            this.iconView.setVisibility(visibility);
            layoutRoot.setBackground(bg);
        }

        if (titleBit != 0) {
            BindingAdapters.setText(this.titleView, title);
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
