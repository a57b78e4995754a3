/*
 * Binds a list item card whose views are all found without an id table, because mapBindings gets
 * null for it. Only setEndColor is overridden here; label, both drawables and startColor are read
 * from RatingBaseBinding fields. executeBindings snapshots the flags under the lock and applies
 * each value whose own bit, or the full-rebind bit 0x20, is set.
 */
package app.databinding;

import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class PlantItemBinding2 extends app.databinding.RatingBaseBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PlantItemBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, null));
    }
    private PlantItemBinding2(View root, Object[] bindings) {
        super(null, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Slot 1, the inner ConstraintLayout, is kept in this field because it takes leftDrawable
        // as its background.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so the
                // first bind after construction applies all five values.
                mDirtyFlags = 0x20L;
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
    public final void setEndColor(Integer Count) {
        // setEndColor stores into endColor and raises the end color bit, so the value becomes the
        // title text color.
        this.endColor = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            java.lang.Integer endColor = this.endColor;
            java.lang.String label = this.label;
            android.graphics.drawable.Drawable rightDrawable = this.rightDrawable;
            java.lang.Integer startColor = this.startColor;
            android.graphics.drawable.Drawable leftDrawable = this.leftDrawable;
        // missing colors fall back to 0
        int endColorValue = (dirtyFlags & 0x21L) != 0 && endColor != null ? endColor.intValue() : 0;
        int startColorValue = 0;
        // 0x28 is bit 0x8, which pairs with startColor, plus 0x20. The color is unboxed only when
        // one of those bits is set, and a null startColor leaves 0.
        if ((dirtyFlags & 0x28L) != 0 && startColor != null) {
            startColorValue = startColor;
        }

        // 0x24 is bit 0x4, which pairs with rightDrawable, plus 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            this.imageView.setImageDrawable(rightDrawable);
        }
        // 0x30 is bit 0x10, which pairs with leftDrawable, plus 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView1.setBackground(leftDrawable);
        }
        // Example: after setEndColor(0xFF00FF00) the flags are 0x1, so titleText gets that color.
        // With a null endColor it gets 0, which is a fully transparent color.
        if ((dirtyFlags & 0x21L) != 0) {
            this.titleText.setTextColor(endColorValue);
        }
        // 0x22 is bit 0x2, which pairs with label, plus 0x20. detailText shows label, and its
        // color is set separately from startColor under 0x28.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, label);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.detailText.setTextColor(startColorValue);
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
