/*
 * Binds a price option row. mapBindings fills 12 slots: ids supply slots 4 to 11, and the root
 * plus three text views at slots 1 to 3 come from tagged views. executeBindings copies the three
 * price strings into those text views, each gated by its own bit plus the full-rebind bit 0x8.
 * This class declares no setters, so within it only invalidateAll sets a bit, and the next bind
 * after that writes all three texts.
 */
package app.databinding;

import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class PriceItemBindingImpl extends app.databinding.PriceItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlOfferTag, 4);
        sViewsWithIds.put(R.id.tvOffPercentage, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.radioButton, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.llDiscount, 9);
        sViewsWithIds.put(R.id.tvBefore, 10);
        sViewsWithIds.put(R.id.tvWasPrice, 11);
    }

    public PriceItemBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private PriceItemBindingImpl(View root, Object[] bindings) {
        // The views reach the base in a different order from their slots: slot 9 is the discount
        // row, 7 the check box, 4 the offer tag and 0 the root.
        super(null, root
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared only on the four tag-mapped views; the views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.beforeView.setTag(null);
        this.wasPriceView.setTag(null);
        this.priceLabelView.setTag(null);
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
            mDirtyFlags = 0;
        }
            java.lang.String priceText = this.priceText;
            java.lang.String offPercentageText = this.offPercentageText;
            java.lang.String wasPriceText = this.wasPriceText;
        // 0xc is bit 0x4, which pairs with wasPriceText, plus 0x8. The text goes into beforeView,
        // which is slot 2.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeView, wasPriceText);
        }
        // 0x9 is bit 0x1, which pairs with priceText, plus 0x8. The text goes into wasPriceView,
        // which is slot 1.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wasPriceView, priceText);
        }
        // 0xa is bit 0x2, which pairs with offPercentageText, plus 0x8. The text goes into
        // priceLabelView, which is slot 3.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelView, offPercentageText);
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
