/*
 * Binds a profile header whose root is a ShimmerFrameLayout. Two of its child views are passed to
 * the superclass and no data is bound to any of them. The constructor maps four slots, clears the
 * shimmer root's tag, registers on the root and schedules a rebind. executeBindings only clears
 * the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import plant.identifier.plantparentai.app.R;

public final class ProfileHeaderBinding extends LoadingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.tvLocation, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
    }

    public ProfileHeaderBinding(View root) {
        // Four slots: the shimmer root from its tag, and three views by id.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ProfileHeaderBinding(View root, Object[] bindings) {
        // Slots 2 and 3 are passed as plain Views. The profile image in slot 1 is mapped but not
        // passed on.
        super(null, root
            , (ShimmerFrameLayout) bindings[0]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        // shimmerLayout is the slot 0 root, so this clears the same tag the root carried.
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // No view depends on a variable, so the pass only resets the flag.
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
