/*
 * Binds a layout with a ConstraintLayout root holding one image and one title text, both found by
 * id, and passes them to IconTextBinding. No variables are accepted and executeBindings only
 * resets the dirty flags, so this binding never writes content into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class CardTitleBinding
        extends IconTextBinding {
    /**
     * Slot 0 is the root, and ivMyImage and tvTitle take slots 1 and 2. That gives the count of 3
     * used in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivMyImage, 1
        );
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public CardTitleBinding(
            android.view.View view) {
        this(view,
                androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private CardTitleBinding(View view, Object[] views) {
        // Slots 1 and 2 are cast to the types the base expects. If the layout changes either
        // view's type, construction fails with a ClassCastException.
        super(null, view, (ImageView) views[1],
                (TextView)
                        views[2]);
        ((ConstraintLayout)
                views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whichever bits are set.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 only needs to be nonzero for hasPendingBindings to report true until
            // executeBindings clears it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells callers that this binding has no variable to
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
