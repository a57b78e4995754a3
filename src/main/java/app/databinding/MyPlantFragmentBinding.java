/*
 * Binds the my-plants screen, which holds an included toolbar binding, a RecyclerView and the
 * btnAddPlant view. The parent binding has no data of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the included binding in item, so the
 * toolbar rebinds with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.plantparentai.app.R;

public final class MyPlantFragmentBinding extends   ListBindingBase {

    /**
     * The included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includedNames = {"layout_toolbar"};
        // Slot 0 holds one include, layout_toolbar, whose binding goes to slot 1 and is inflated
        // from R.layout.layout_toolbar.
        includedLayouts.setIncludes(0, includedNames, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold the two guidelines, the list and the add view; only slots 4 and 5
        // reach the superclass.
        sViewsWithIds.put(R.id.glStart, 2);
        sViewsWithIds.put(R.id.glEnd, 3);
        sViewsWithIds.put(R.id.rvMyPlant, 4);
        sViewsWithIds.put(R.id.btnAddPlant, 5);
    }

    public long pendingFlags = -1;

    public MyPlantFragmentBinding(@NonNull View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 6, includedLayouts, sViewsWithIds));
    }

    private MyPlantFragmentBinding(View rootView, Object[] bindings) {
        super(null, rootView, (AppCompatTextView) bindings[5], (ImageTitleBinding3) bindings[1], (RecyclerView) bindings[4]);
        final androidx.databinding.ViewDataBinding item = this.item;
        // Registering item as a contained binding ties it to this parent binding for rebinding.
        if (item != null) {
            setContainedBinding(item);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending when either its own flags or the toolbar's are set.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the rebind-all bit; executeBindings only clears it.
            pendingFlags = 4L;
        }
        // Invalidating the toolbar as well makes the executeBindingsOn call in the next pass
        // refresh it.
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The item is given the same lifecycle owner as its parent.
        this.item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // This binding has no fields of its own to apply, so it only hands off to the item.
        executeBindingsOn(item);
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
