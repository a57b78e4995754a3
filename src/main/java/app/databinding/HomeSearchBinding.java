/*
 * Binds a search screen that embeds a toolbar layout and an add-plant-or-reminder layout as child
 * bindings, and holds no variables of its own. The constructor maps fourteen slots, including the
 * two included layouts. It attaches each included binding to this one as its container and then
 * requests a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on both child bindings, so the whole tree is refreshed, checked and observed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.plantparentai.app.R;

public final class HomeSearchBinding extends PopularPlantListBinding {

    /**
     * Include table: in the view at slot 0, the two included layouts land in slots 1 and 2, in the
     * order of the name, slot and layout-id arrays.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includeLayouts = {"layout_toolbar_centred_title", "layout_add_plant_or_reminder"};
        int[] includeIds = {1, 2};
        int[] layoutIds = {R.layout.layout_toolbar_centred_title, R.layout.layout_add_plant_or_reminder};
        // Sized to 14 to match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, includeLayouts, includeIds, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 13, after the root and the two includes.
        sViewsWithIds.put(R.id.glStart, 3);
        sViewsWithIds.put(R.id.glEnd, 4);
        sViewsWithIds.put(R.id.layoutSearch, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.ivCloseSearch, 8);
        sViewsWithIds.put(R.id.clickSearch, 9);
        sViewsWithIds.put(R.id.rvPopularPlants, 10);
        sViewsWithIds.put(R.id.groupNoRecentPlant, 11);
        sViewsWithIds.put(R.id.ivNoSnap, 12);
        sViewsWithIds.put(R.id.tvNoSnap, 13);
    }

    public HomeSearchBinding(View root) {
        // Fourteen slots cover the root, two includes and eleven id-mapped views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    private HomeSearchBinding(View root, Object[] bindings) {
        super(null, root
            , (View) bindings[9]
            , (EditText) bindings[7]
            , (Group) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (FavoriteCardBinding) bindings[2]
            , (ImageTextBinding) bindings[1]
            , (RecyclerView) bindings[10]
            );
        // included layouts report to this binding as their container
        if (llSearch != null) {
            setContainedBinding(llSearch);
        }
        if (topBar != null) {
            setContainedBinding(topBar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a pending full rebind; no other bit is ever tested here.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated along with this binding so that a full rebind also rebuilds the
        // toolbar and search layouts.
        topBar.invalidateAll();
        llSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending for the whole screen, even when this
        // binding's own flag is clear.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (llSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to both children makes any LiveData they observe follow this
        // screen's lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
        llSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no views of its own to update, so binding only clears the flag and then
            // runs the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings immediately, toolbar first and then
        // the search layout.
        executeBindingsOn(topBar);
        executeBindingsOn(llSearch);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Holds no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
