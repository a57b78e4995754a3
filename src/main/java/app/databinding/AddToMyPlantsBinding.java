package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.plantparentai.app.R;

/**
 * Binds the add-to-my-plants sheet; guidelines and title are looked up by id but not kept.
 */
public final class AddToMyPlantsBinding
        extends TextRecyclerItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(
                R.id.glStart, 1
        );
        sViewsWithIds.put(
                R.id.glEnd, 2
        );
        sViewsWithIds.put(
                R.id.tvAddTo, 3
        );
        sViewsWithIds.put(
                R.id.rvMyPlantType, 4
        );
        sViewsWithIds.put(
                R.id.btnDone, 5);
    }

    public AddToMyPlantsBinding(
            android.view.View view) {
        this(view,
                a2.f_2.E(view, 6, null, sViewsWithIds));
    }

    private AddToMyPlantsBinding(View view,
                                 Object[] views) {
        // titleText gets slot 5, the done button, and itemList gets slot 4.
        super(null, view, (TextView)
                views[5], (RecyclerView)
                views[4]);
        ((ConstraintLayout)
                views[0]).setTag(null);
        view.setTag(
                R.id.dataBinding, this);
        C();
    }

    @Override
    public final boolean A() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void C() {
        synchronized (this) {
            // Bit 1 is the only flag here; it exists to force one pass, then w() clears it.
            this.dirtyFlags = 1;
        }
        F();
    }

    @Override
    public final void w() {
        // No view is updated, so a pass only resets the dirty state.
        synchronized (this) {
            this.dirtyFlags =
                    0;
        }
    }
}
