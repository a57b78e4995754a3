/*
 * Binds the units settings screen, whose root includes a toolbar layout, and hands six located
 * views and the toolbar binding to the base class. It has no values of its own to write.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings only manage this
 * binding's flags and pass through to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import plant.identifier.plantparentai.app.R;

public final class SettingsUnitsBinding extends SettingsBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots, 0 through 18; the root in slot 0 includes the toolbar layout, bound into slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 2);
        sViewsWithIds.put(R.id.glEnd, 3);
        sViewsWithIds.put(R.id.cardLocation, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvValue, 7);
        sViewsWithIds.put(R.id.dividerLocation, 8);
        sViewsWithIds.put(R.id.layoutUpdateLocation, 9);
        sViewsWithIds.put(R.id.tvUpdateLocation, 10);
        sViewsWithIds.put(R.id.tvLocationValue, 11);
        sViewsWithIds.put(R.id.ivArrow, 12);
        sViewsWithIds.put(R.id.cardFahrenheit, 13);
        sViewsWithIds.put(R.id.ivIconFahrenheit, 14);
        sViewsWithIds.put(R.id.tvNameFahrenheit, 15);
        sViewsWithIds.put(R.id.tvValueFahrenheit, 16);
        sViewsWithIds.put(R.id.swSwitch, 17);
        sViewsWithIds.put(R.id.clickSwitch, 18);
    }

    public SettingsUnitsBinding(View root) {
        // Of the mapped slots only 1, 4, 11, 13, 17 and 18 reach the base class.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingsUnitsBinding(View root, Object[] bindings) {
        super(null, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (LayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        if (this.toolbar != null) {
            // Registers the toolbar as contained, so a rebind it requests goes through this
            // binding.
            setContainedBinding(this.toolbar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the field initializer's all-ones value; bit 0x2 only marks a pending
                // rebind, since executeBindings reads no bits.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so callers checking this binding
        // also see the toolbar's state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the toolbar binding follows this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing this binding's flags changes no view; the toolbar's bindings are the only ones
        // that run.
        executeBindingsOn(toolbar);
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
