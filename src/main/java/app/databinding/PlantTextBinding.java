/*
 * Binds the title and subtitle strings from TitleSubtitleBinding onto two TextViews inside a
 * ConstraintLayout. The constructor maps three tagged slots with no id-only views, then
 * invalidates. executeBindings copies and clears the flags, then sets each text when its own bit
 * or the all bit 0x4 is set.
 */
package app.databinding;

import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class PlantTextBinding extends TitleSubtitleBinding  {

    public PlantTextBinding(@androidx.annotation.NonNull View root) {
        // Three slots: the root layout at 0, the title at 1 and the subtitle at 2, all tagged, so
        // no id table is needed.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    // Receives the views already mapped from the layout so they can be handed to the base class
    private PlantTextBinding(View root, Object[] bindings) {
        super(null, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 is the all bit; in executeBindings, 0x1 selects the title and 0x2 the
                // subtitle.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The inherited variables are read once, after the flags have been captured.
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // 0x6 is the subtitle bit 0x2 or the all bit 0x4. With dirtyFlags 0x1, only the title is
        // set: 0x1 & 0x6 is 0, while 0x1 & 0x5 is 1.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
