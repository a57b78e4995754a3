/*
 * Binding for a point badge made of a dot image and a point text. It finds both views by id and
 * passes the text view to the PointViewBinding superclass as pointText. Its dirty-flag cycle binds
 * no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class PointBadgeBinding extends PointViewBinding {
    /**
     * ivDot goes to slot 1 and tvPoint to slot 2 of a three-slot array whose slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.ivDot, 1);
        VIEW_IDS.put(R.id.tvPoint, 2);
    }

    public PointBadgeBinding(View view) {
        this(view, mapBindings(null, view, 3, null, VIEW_IDS));
    }

    private PointBadgeBinding(View view, Object[] objArr) {
        // Slot 2, the tvPoint view, becomes pointText.
        super(null, view, (TextView) objArr[2]);
        this.mDirtyFlags = -1;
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
