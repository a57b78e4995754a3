/*
 * Binds a layout with a pager, two text views, a list and a frame, none of which carry bound data.
 * The constructor maps the root and five id-mapped views into a six-slot array, passes them to the
 * superclass, tags the root with this binding and calls invalidateAll. Because there is nothing to
 * bind, executeBindings only clears the dirty bits, so hasPendingBindings reports false once that
 * first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class OnboardingBinding4 extends OnboardingBinding3 {
    /**
     * Slots 1 to 5 come from these ids; slot 0 is the root, so six slots are requested in the
     * constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 and becomes 4 when the constructor calls invalidateAll; any nonzero value
     * counts as pending.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.viewPager, 1);
        viewIdMap.put(R.id.tvSkip, 2);
        viewIdMap.put(R.id.rvSwipe, 3);
        viewIdMap.put(R.id.btnContinue, 4);
        viewIdMap.put(R.id.flAd, 5);
    }


    public OnboardingBinding4(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }

    // The layout's views are mapped first so they can be handed to the superclass
    private OnboardingBinding4(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[4], (FrameLayout) bindings[5], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3], (TextView) bindings[2], (ViewPager2) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No view depends on data here, so clearing the flags under the lock is the whole rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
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
