/*
 * Maps a precautions screen inside a ConstraintLayout: two guidelines, one plain view, a
 * RecyclerView of points and a text view with id btnIUnderstand. Nothing is bound, so
 * executeBindings only clears the dirty flags. Construction fills six slots, passes four of them
 * to the base class, and schedules a bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PrecautionsBinding extends GuidelineTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view in slot 3 uses an id from another package's R class and is mapped but never
        // passed to the base class.
        sViewsWithIds.put(R.id.glStart, 1);
        sViewsWithIds.put(R.id.glEnd, 2);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.view, 3);
        sViewsWithIds.put(R.id.rvPrecausionPoints, 4);
        sViewsWithIds.put(R.id.btnIUnderstand, 5);
    }

    public PrecautionsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private PrecautionsBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor rather than slot order: slot 5's text view comes
        // first, and the end guideline (slot 2) precedes the start guideline (slot 1).
        super(null, root, (TextView) bindings[5], (Guideline) bindings[2],
                (Guideline) bindings[1], (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the next rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        // No views depend on data, so only the flags are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
