/*
 * Holds a precautions dialog layout with a title, a close area, a RecyclerView of points and a
 * confirm button. The constructor maps the views, hands six of them to the base class, clears the
 * root tag and invalidates. The dirty mask is shared under the instance lock, and executeBindings
 * only clears it because no view is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PrecautionsDialogBinding extends PlantInfoBindingBase {
    /**
     * Maps seven layout ids to slots 1 to 7 of an 8-slot array, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits start set, so the binding counts as pending until the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.glStart, 1);
        viewIdMap.put(R.id.glEnd, 2);
        viewIdMap.put(R.id.viewClose, 3);
        viewIdMap.put(R.id.ivClose, 4);
        viewIdMap.put(R.id.tvTitle, 5);
        viewIdMap.put(R.id.rvPrecausionPoints, 6);
        viewIdMap.put(R.id.btnIUnderstand, 7);
    }

    public PrecautionsDialogBinding(View view) {
        // The layout's views are looked up once and handed to the constructor below
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdMap));
    }

    private PrecautionsDialogBinding(View view, Object[] bindings) {
        // The casts fail at construction time if the layout's view types differ from what the base
        // class expects.
        super(null, view,
                ((TextView) bindings[7]),
                ((Guideline) bindings[2]),
                ((Guideline) bindings[1]),
                ((RecyclerView) bindings[6]),
                ((TextView) bindings[5]),
                ((View) bindings[3]));

        // Unused here; the cast still checks the view type
        ImageView closeImage = (ImageView) bindings[4];

        ((ConstraintLayout) bindings[0])
                .setTag(null);

        // Stores this binding on the root view for later lookup.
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
            // Sets a single pending bit. The next pass clears it and redraws nothing.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
