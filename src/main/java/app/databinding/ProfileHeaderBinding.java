package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import plant.identifier.plantparentai.app.R;

public final class ProfileHeaderBinding extends LoadingBinding {

    /**
     * Slot 0 is the shimmer root; slots 1 to 3 come from the ids below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.tvLocation, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
    }

    public ProfileHeaderBinding(View root) {
        // Four slots, the root plus three mapped ids.
        this(root, a2.f_2.E(root, 4, null, sViewsWithIds));
    }

    private ProfileHeaderBinding(View root, Object[] bindings) {
        // Slot 1 (ivProfile) is looked up but never handed to the superclass.
        super(null, root
            , (ShimmerFrameLayout) bindings[0]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        // Clears the tag on the root view after the lookup has used it.
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        C();
    }

    @Override
    public final void C() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        F();
    }

    @Override
    public final boolean A() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void w() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
