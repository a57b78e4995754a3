/*
 * Binds the icon card layout and turns its three variables into view updates. Each setter stores
 * its value, ORs one bit into mDirtyFlags (showIcon 0x1, text 0x2, showArrow 0x4) and requests a
 * rebind. invalidateAll sets 0x8, which every mask in executeBindings includes, so a full rebind
 * applies all three variables. executeBindings snapshots and clears the flags under the lock, then
 * touches only the views whose bits were set.
 */
package app.databinding;

import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class IconCardBindingImpl extends app.databinding.IconCardBinding2 {

    /**
     * Only the icon is found by id. Slots 0 to 3 come from tagged views, and the constructor
     * clears those tags after mapping.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 4);
    }

    public IconCardBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private IconCardBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags read during mapping are cleared once these views are held in fields.
        this.rootLayout.setTag(null);
        this.arrowView.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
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
    public final void setShowArrow(java.lang.Boolean ShowArrow) {
        this.showArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setShowIcon(java.lang.Boolean ShowIcon) {
        this.showIcon = ShowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.Boolean showIcon = this.showIcon;
            java.lang.String text = this.text;
            java.lang.Boolean showArrow = this.showArrow;
        int showArrowVisibility = 0;
        int showIconVisibility;
        // 0x9 is the showIcon bit 0x1 plus the full-rebind bit 0x8. safeUnbox turns a null Boolean
        // into false, so a null showIcon yields GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean iconShown = androidx.databinding.ViewDataBinding.safeUnbox(showIcon);
            // The 0x80 and 0x40 bits record which branch was taken, and no later mask in this
            // method tests them.
            dirtyFlags |= iconShown ? 0x80L : 0x40L;
            showIconVisibility = iconShown ? View.VISIBLE : View.GONE;
        } else {
            // This value is read only under the same 0x9 test, so it is never applied to a view.
            showIconVisibility = 0;
        }
        // 0xc is the showArrow bit 0x4 plus 0x8. For example, after setShowArrow(true) alone the
        // flags are 0x4, so only the arrow becomes VISIBLE and the title and detail views are left
        // as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean arrowShown = androidx.databinding.ViewDataBinding.safeUnbox(showArrow);
            dirtyFlags |= arrowShown ? 0x20L : 0x10L;
            showArrowVisibility = arrowShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.arrowView.setVisibility(showArrowVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The title text's visibility follows showIcon.
            this.titleView.setVisibility(showIconVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the text bit 0x2 plus 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, text);
        }
    }

    // dirty flag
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
