/*
 * Binds the onboarding pager screen, a MaterialCardView root whose card, pager, skip text, swipe
 * list and next button are mapped by id, and passes them to PagerBinding. No variables are
 * declared, so a pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class OnboardingBinding2
        extends PagerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 5 follow the order of the ids here, and slot 0 is the root card.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_card, 1
        );
        sViewsWithIds.put(R.id.viewPager, 2
        );
        sViewsWithIds.put(R.id.tvSkip, 3
        );
        sViewsWithIds.put(R.id.rvSwipe, 4
        );
        sViewsWithIds.put(R.id.btnNext, 5);
    }

    public OnboardingBinding2(View view) {
        this(view,
                androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private OnboardingBinding2(View view, Object[] views) {
        // The base receives slot 5 (btnNext) as a TextView, slot 0 (the root card), slot 4
        // (rvSwipe), slot 3 (tvSkip) and slot 2 (viewPager). Slot 1 (main_card) is located but not
        // passed.
        super(null, view, (TextView) views[5],
                (MaterialCardView)
                        views[0],
                (RecyclerView) views[4],
                (TextView)
                        views[3],
                (ViewPager2)
                        views[2]);
        // Clears the tag that mapBindings read on the inherited cardView.
        this.cardView.setTag(null);
        view.setTag(
                R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 only needs to be nonzero, so that hasPendingBindings reports true until the
            // next pass.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variable feeds any view, so the pass consists only of clearing the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because this binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
