/*
 * Binds a subscription feature row: a Boolean chooses which of two view groups shows, one string
 * fills the label and another fills both value texts. Masks 0x9, 0xa and 0xc pair the refresh-all
 * bit 0x8 with bits 0x1, 0x2 and 0x4. As a result, executeBindings touches only the views whose
 * inputs are marked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import plant.identifier.plantparentai.app.R;

public final class ItemSubscriptionPointsBinding extends GroupedTextBinding {

    /**
     * Only the dot icon is found by id (slot 6); the groups, label and values in slots 1 to 5 are
     * found through layout tags.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ivDot, 6);
    }

    public ItemSubscriptionPointsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7,
                null, sViewIds));
    }

    private ItemSubscriptionPointsBinding(View view, Object[] bindings) {
        // Slots given to the base: first group 1, second group 3, label 4, first value 2, second
        // value 5.
        super(null, view, (androidx.constraintlayout.widget.Group) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.primaryLabel.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.firstValue.setTag(null);
        this.secondValue.setTag(null);
        view.setTag(R.id.dataBinding, this);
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

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visibleFlag = this.mVisibleFlag;
        java.lang.String primaryText = this.mPrimaryText;
        java.lang.String secondaryText = this.mSecondaryText;
        long dirtyFlagsOver2 = dirtyFlags & 0x9L;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleFlag = false;
        // These defaults are never applied when mask 0x9 misses, because the visibility writes
        // below use the same mask.
        int groupAndroidxConstraintLayoutGroupVisibility = 0;
        int view3 = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null flag into false, so with no flag set the first group is
            // visible and the second is gone.
            androidxDatabindingViewDataBindingSafeUnboxVisibleFlag = ViewDataBinding.safeUnbox(visibleFlag);
            if ((dirtyFlagsOver2) != 0) {
                // Records the chosen branch in the local flag copy: 0x20 and 0x80 when true, 0x10
                // and 0x40 when false.
                if (androidxDatabindingViewDataBindingSafeUnboxVisibleFlag) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // the flag hides the first group and shows the second one
            groupAndroidxConstraintLayoutGroupVisibility = androidxDatabindingViewDataBindingSafeUnboxVisibleFlag ? View.GONE : View.VISIBLE;
            view3 = androidxDatabindingViewDataBindingSafeUnboxVisibleFlag ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.firstGroup.setVisibility(groupAndroidxConstraintLayoutGroupVisibility);
            this.secondGroup.setVisibility(view3);
        }
        // For example, flags 0x2 skip the visibility and value writes and only reset the label.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.primaryLabel, primaryText);
        }
        // One string feeds both value views, so after this step they show identical text.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.firstValue, secondaryText);
            BindingAdapters.setText(this.secondValue, secondaryText);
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
