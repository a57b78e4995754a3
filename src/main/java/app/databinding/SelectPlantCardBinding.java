/*
 * Binding for a plant selection card that holds a RecyclerView found by id. It binds no
 * expressions, so its dirty-flag cycle only marks a pass as pending and then clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class SelectPlantCardBinding extends DividerPairBinding {
    /**
     * rvSelectPlant goes to slot 1 and tvPlantName to slot 2 of a three-slot array; slot 0 is the
     * root card.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.rvSelectPlant, 1);
        VIEW_IDS.put(R.id.tvPlantName, 2);
    }

    public SelectPlantCardBinding(View view) {
        this(view, mapBindings(null, view, 3, null, VIEW_IDS));
    }

    private SelectPlantCardBinding(View view, Object[] objArr) {
        // The root card in slot 0 is passed as topDivider, and the list in slot 1 is passed as the
        // RecyclerView.
        super(null, view, (MaterialCardView) objArr[0], (RecyclerView) objArr[1]);
        this.mDirtyFlags = -1;
        ((MaterialCardView) this.topDivider).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit marks that a pass is pending, and executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
