package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.plantparentai.app.R;

/**
 * Binding for the my-plants screen. It includes a toolbar layout at slot 1 and defers part of its
 * work to that child binding.
 */
public final class MyPlantFragmentBinding extends   ListBindingBase {

    /**
     * The included layouts.
     */
    public static final g.d_2 includedLayouts = new g.d_2(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included toolbar layout takes slot 1 in the root at index 0. Its layout id must
        // match the include tag.
        String[] includedNames = {"layout_toolbar"};
        includedLayouts.y(0, new int[] {1}, new int[] {R.layout.layout_toolbar}, includedNames);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 2);
        sViewsWithIds.put(R.id.glEnd, 3);
        sViewsWithIds.put(R.id.rvMyPlant, 4);
        sViewsWithIds.put(R.id.btnAddPlant, 5);
    }

    public long pendingFlags = -1;

    public MyPlantFragmentBinding(@NonNull View rootView) {
        // Passes includedLayouts so that slot 1 holds a child binding rather than a plain view.
        Object[] bindings = a2.f_2.E(rootView, 6, includedLayouts, sViewsWithIds);
        AppCompatTextView addPlantButton = (AppCompatTextView) bindings[5];
        Guideline endGuideline = (Guideline) bindings[3];
        Guideline startGuideline = (Guideline) bindings[2];
        super(null, rootView, addPlantButton, (IncludedItemBinding) bindings[1], (RecyclerView) bindings[4]);
        // The toolbar is checked for null before its k field is set to this binding.
        final a2.f_2 item = this.toolbar;
        if (item != null) {
            item.k = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        C();
    }

    @Override
    public final boolean A() {
        synchronized (this) {
            // Pending work includes the toolbar's. The child is checked outside the lock, so this
            // binding's lock is never held while the child's is taken.
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (toolbar.A()) {
            return true;
        }
        return false;
    }

    @Override
    public final void C() {
        synchronized (this) {
            // The parent and the toolbar are both marked dirty, so the first pass refreshes both.
            pendingFlags = 4L;
        }
        toolbar.C();
        F();
    }

    @Override
    public final void H(@Nullable androidx.lifecycle.u_2 lifecycleOwner) {
        super.H(lifecycleOwner);
        // The toolbar is given the same lifecycle owner as its parent.
        this.toolbar.H(lifecycleOwner);
    }

    @Override
    public final void w() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // This binding has no fields of its own to apply, so it only hands off to the toolbar.
        toolbar.x();
    }
}
