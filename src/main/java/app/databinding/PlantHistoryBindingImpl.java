/*
 * Concrete binding for the plant history layout, which declares no variables and binds no values.
 * The constructor maps the root, date label and list into three slots, passes the last two to the
 * base class and starts a rebind. That rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.plantparentai.app.R;

public final class PlantHistoryBindingImpl extends PlantHistoryBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Slot 1 holds the date label and slot 2 the list; slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvDate, 1);
        viewIds.put(R.id.rvPlantHistory, 2);
    }

    public PlantHistoryBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
    }

    private PlantHistoryBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so a rebind only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0L;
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
