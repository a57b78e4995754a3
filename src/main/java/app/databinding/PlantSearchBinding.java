/*
 * Binding for a plant search screen. It is built from two included layouts (a centred-title
 * toolbar and an add-plant-or-reminder header) plus a search field, a list and a no-recent-plant
 * group. It binds no expressions of its own. Its flag cycle drives the two included bindings,
 * forwarding invalidation, lifecycle owner, pending checks and bind passes to both of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PlantSearchBinding extends LowPlantListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        String[] sArr = new String[]{"layout_toolbar_centred_title", "layout_add_plant_or_reminder"};
        // The root (index 0) includes the toolbar layout at slot 1 and the add-plant-or-reminder
        // layout at slot 2, so mapBindings places their binding objects in those slots.
        INCLUDES.setIncludes(0, sArr, new int[]{1, 2}, new int[]{R.layout.layout_toolbar_centred_title, R.layout.layout_add_plant_or_reminder});
        // View ids mapped to their slot in the bound-views array
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.glStart, 3);
        VIEW_IDS.put(R.id.glEnd, 4);
        VIEW_IDS.put(R.id.layoutSearch, 5);
        VIEW_IDS.put(R.id.ivSearch, 6);
        VIEW_IDS.put(R.id.etSearch, 7);
        VIEW_IDS.put(R.id.ivCloseSearch, 8);
        VIEW_IDS.put(R.id.clickSearch, 9);
        VIEW_IDS.put(R.id.rvLowMaintenance, 10);
        VIEW_IDS.put(R.id.groupNoRecentPlant, 11);
        VIEW_IDS.put(R.id.ivNoSnap, 12);
        VIEW_IDS.put(R.id.tvNoSnap, 13);
    }

    public PlantSearchBinding(View view) {
        // There are 14 slots, and slot 0 is the root ConstraintLayout.
        this(view, mapBindings(null, view, 14, INCLUDES, VIEW_IDS));
    }

    private PlantSearchBinding(View view, Object[] objArr) {
        // Slots reach the superclass in this order: 9 clickSearch, 7 etSearch, 11
        // groupNoRecentPlant, 8 ivCloseSearch, 6 ivSearch, 2 header binding, 1 toolbar binding, 10
        // rvLowMaintenance.
        super(null, view, (View) objArr[9], (EditText) objArr[7], (Group) objArr[11], (ImageView) objArr[8], (ImageView) objArr[6], (FavoriteCardBinding) objArr[2], (ImageTextBinding) objArr[1], (RecyclerView) objArr[10]);
        this.mDirtyFlags = -1;
        if (this.searchHeader != null) {
            // Both included bindings are registered as contained, so their rebind requests route
            // through this binding.
            setContainedBinding(this.searchHeader);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked before the header, and a pending change in either one makes the
        // result true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else if (this.searchHeader.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Both included bindings are invalidated before this binding requests its own rebind, so a
        // single pass refreshes all three.
        this.toolbar.invalidateAll();
        this.searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to each included binding so they observe LiveData against the
        // same lifecycle.
        this.searchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared here; the real work of a pass is running the included
            // bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.searchHeader);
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
