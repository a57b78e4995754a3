package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import plant.identifier.plantparentai.app.R;

public final class SectionHeaderBinding extends DividerPairBinding {

    /**
     * Slots 1 to 3; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 1);
        sViewsWithIds.put(R.id.glEnd, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
    }

    public SectionHeaderBinding(View root) {
        // Four slots, the root plus three ids.
        this(root, a2.f_2.E(root, 4, null, sViewsWithIds));
    }

    private SectionHeaderBinding(View root, Object[] bindings) {
        // The guidelines go in reversed: slot 2 (glEnd) first, then slot 1 (glStart).
        super(null, root
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        C();
    }

    @Override
    public final void C() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which implies two lower bits are reserved for
                // variables.
                mDirtyFlags = 0x4L;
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
