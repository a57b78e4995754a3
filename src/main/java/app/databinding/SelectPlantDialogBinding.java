/*
 * Holds a plant-selection dialog whose root is a MaterialCardView. The constructor maps nine slots
 * and passes six views, including the root card, to the base class. It then clears the root tag
 * and calls invalidateAll. executeBindings only clears the dirty mask that all these methods share
 * under the instance lock, since no view is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class SelectPlantDialogBinding extends PlantResultBinding {
    /**
     * Maps eight layout ids to slots 1 to 8 of a 9-slot array, and slot 0 is the root card.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits start set, so the binding counts as pending until the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.glStart, 1);
        viewIdMap.put(R.id.glEnd, 2);
        viewIdMap.put(R.id.viewTop, 3);
        viewIdMap.put(R.id.viewClose, 4);
        viewIdMap.put(R.id.ivClose, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.rvSelectPlant, 7);
        viewIdMap.put(R.id.btnDone, 8);
    }

    public SelectPlantDialogBinding(View view) {
        // The layout's views are looked up once and handed to the constructor below
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdMap));
    }

    private SelectPlantDialogBinding(View view, Object[] bindings) {
        // bindings[0], the root, is passed as the card view, so cardView and the root view are the
        // same object.
        super(null, view,
                ((TextView) bindings[8]),
                ((MaterialCardView) bindings[0]),
                ((ImageView) bindings[5]),
                ((RecyclerView) bindings[7]),
                ((View) bindings[4]),
                ((View) bindings[3]));

        // Unused here; the casts still check the view types
        Guideline endGuideline = (Guideline) bindings[2];
        Guideline startGuideline = (Guideline) bindings[1];
        TextView titleText = (TextView) bindings[6];

        // Clears the root's binding tag through the base class's cardView field, which holds the
        // root.
        this.cardView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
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
            // Sets a single pending bit. The next pass clears it without changing any view.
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
