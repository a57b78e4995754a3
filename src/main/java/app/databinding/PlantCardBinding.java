/*
 * Binds a plant card item with a ConstraintLayout root, mapping its card, image, name, badge and
 * click area by id into CardImageItemBinding's four view fields. With no variables or observed
 * fields, executeBindings only resets the dirty flags, so the binding itself fills none of the
 * exposed views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class PlantCardBinding
        extends CardImageItemBinding {
    /**
     * Slot 0 is the root, so the five ids take slots 1 to 5 and the slot count is 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(
                R.id.cardImage, 1
        );
        sViewsWithIds.put(
                R.id.ivImage, 2
        );
        sViewsWithIds.put(
                R.id.tvName, 3
        );
        sViewsWithIds.put(
                R.id.ivBadge, 4
        );
        sViewsWithIds.put(
                R.id.onClick, 5);
    }

    public PlantCardBinding(
            android.view.View view) {
        this(view,
                androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null
                        , sViewsWithIds));
    }

    private PlantCardBinding(View view, Object[] views) {
        // Through CardImageItemBinding's constructor, slot 4 (ivBadge) becomes primaryImage, slot
        // 2 (ivImage) becomes secondaryImage, slot 5 (onClick) becomes anchorView and slot 3
        // (tvName) becomes captionText. Slot 1 (cardImage) is located but not stored in any field.
        super(null, view, (ImageView) views[4],
                (ImageView)
                        views[2],
                (View)
                        views[5],
                (TextView)
                        views[3]);
        ((ConstraintLayout)
                views[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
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
            // Value 4 only needs to be nonzero, so that hasPendingBindings reports true until
            // executeBindings clears it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variable feeds any view, so the pass consists only of clearing the flags.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
