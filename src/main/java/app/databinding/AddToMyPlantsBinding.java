/*
 * Binds a layout with a ConstraintLayout root by finding its views once through mapBindings and
 * handing the done button and the plant type list to TextRecyclerItemBinding. The binding declares
 * no variables and observes no fields, so a binding pass only clears the dirty flags. The
 * constructor maps the views, sets up the base, clears the root tag, registers the binding on the
 * root and then calls invalidateAll, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.plantparentai.app.R;

public final class AddToMyPlantsBinding
        extends TextRecyclerItemBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the ids
     * start at 1 and the slot count passed below is 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set and is replaced by 1 when the constructor calls invalidateAll. Any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(
                R.id.glStart, 1
        );
        sViewsWithIds.put(
                R.id.glEnd, 2
        );
        sViewsWithIds.put(
                R.id.tvAddTo, 3
        );
        sViewsWithIds.put(
                R.id.rvMyPlantType, 4
        );
        sViewsWithIds.put(
                R.id.btnDone, 5);
    }

    public AddToMyPlantsBinding(
            android.view.View view) {
        this(view,
                androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private AddToMyPlantsBinding(View view,
                                 Object[] views) {
        // Slot 5 (btnDone) becomes the base's titleText and slot 4 (rvMyPlantType) becomes its
        // itemList. Slots 1 to 3 are located but not stored in any field.
        super(null, view, (TextView)
                views[5], (RecyclerView)
                views[4]);
        ((ConstraintLayout)
                views[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view later.
        view.setTag(
                R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variable feeds any view, so clearing the flags is the whole pass. After it,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags =
                    0;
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
