/*
 * Binding for a shimmer loading placeholder. It only locates its views, a shimmer container at the
 * root plus guideline, text and item views found by ID, and has no data to bind. executeBindings
 * just clears the dirty flag, so a rebind does nothing but end the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;

import plant.identifier.plantparentai.app.R;
import androidx.databinding.ViewDataBinding;

public final class ShimmerPlaceholderBinding2 extends ShimmerPlaceholderBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.glMid, 1);
        sViewsWithIds.put(R.id.tvPlantCare, 2);
        sViewsWithIds.put(R.id.tvSeeAll, 3);
        // Two of the IDs come from a library's R class rather than the app's, so mapBindings finds
        // those views only if the layout uses those exact IDs.
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.item1, 4);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.item2, 5);
    }

    public ShimmerPlaceholderBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ShimmerPlaceholderBinding2(View view, Object[] objects) {
        // Slot 0 is the root shimmer layout; slots 2 to 5 go to the superclass, while the
        // guideline in slot 1 is located but not passed on.
        super(null, view, (View) objects[4], (View) objects[5], (ShimmerFrameLayout) objects[0], (View) objects[2],
                (View) objects[3]);

        this.shimmerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
