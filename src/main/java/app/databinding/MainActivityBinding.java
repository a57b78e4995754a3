/*
 * Binds the main screen layout: a fragment container, an ad area, a divider, a coordinator layout
 * and a bottom navigation view. No data is bound to any of them. The constructor maps seven slots,
 * the root by tag and the rest by id, then registers on the root and schedules a rebind.
 * executeBindings only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.divider.MaterialDivider;

import plant.identifier.plantparentai.app.R;

public final class MainActivityBinding extends MainScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainerView, 1);
        sViewsWithIds.put(R.id.flAdContainer, 2);
        sViewsWithIds.put(R.id.flAd, 3);
        sViewsWithIds.put(R.id.divider, 4);
        // The coordinator id is taken from the Dexter library's R class rather than the app's, so
        // the layout's view must carry that id to be found.
        sViewsWithIds.put(com.karumi.dexter.R.id.coordinator, 5);
        sViewsWithIds.put(R.id.bottomNavigationView, 6);
    }

    public MainActivityBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private MainActivityBinding(View root, Object[] bindings) {
        // Slots 6, 5, 4, 3 and 2 reach the superclass in that order. The fragment container in
        // slot 1 is mapped but not passed on.
        super(null, root
            , (BottomNavigationView) bindings[6]
            , (CoordinatorLayout) bindings[5]
            , (MaterialDivider) bindings[4]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks a pending rebind, since there are no variables.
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
        synchronized(this) {
            // There are no views to update, so the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Holds no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
