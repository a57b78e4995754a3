/*
 * Concrete binding for the home screen layout, which has one included toolbar and no variables of
 * its own. The static tables tell mapBindings where each view and the include go in a 13-slot
 * array. The constructor passes those slots to the base class and adopts the toolbar binding as a
 * child. Each invalidate, lifecycle, pending-check and execute call is also forwarded to the
 * toolbar, so it is rebound along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.plantparentai.app.R;

public final class HomeFragmentBinding extends CommonProblemsBinding {

    /**
     * The include is the layout_toolbar layout under root slot 0, and its binding goes into slot
     * 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);

    /**
     * Maps ids to slots 2 to 12; slot 0 is the root and slot 1 the toolbar.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        String[] layouts = {"layout_toolbar"};
        includedLayouts.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutSearch, 2);
        viewIds.put(R.id.ivSearch, 3);
        viewIds.put(R.id.etSearch, 4);
        viewIds.put(R.id.ivCloseSearch, 5);
        viewIds.put(R.id.clickSearch, 6);
        viewIds.put(R.id.rvCommonProblems, 7);
        viewIds.put(R.id.groupNoRecentPlant, 8);
        viewIds.put(R.id.ivNoSnap, 9);
        viewIds.put(R.id.tvNoSnap, 10);
        viewIds.put(R.id.tvIdentify, 11);
        viewIds.put(R.id.btnStartDiagnose, 12);
    }

    public HomeFragmentBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 13, includedLayouts, viewIds));
    }

    private HomeFragmentBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[12], (View) bindings[6], (EditText) bindings[4], (Group) bindings[8], (ImageView) bindings[5], (ImageView) bindings[3], (ImageTitleBinding3) bindings[1], (RecyclerView) bindings[7]);
        // Views without a field; the casts still check their types.
        ImageView ivNoSnap = (ImageView) bindings[9];
        ConstraintLayout layoutSearch = (ConstraintLayout) bindings[2];
        TextView tvIdentify = (TextView) bindings[11];
        TextView tvNoSnap = (TextView) bindings[10];
        this.dirtyFlags = -1L;
        androidx.databinding.ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Makes the toolbar a child of this binding.
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the toolbar as well means a full rebind also refreshes the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Nothing is bound in this layout itself, so executing only clears the flags and runs the
        // toolbar's bindings.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
