/*
 * Binds the onboarding screen, locating the icon, title, subtitle and get-started button but
 * writing no values, so executeBindings only clears the dirty flags. Of the located views only the
 * button, slot 4, is passed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class OnboardingBinding extends OnboardingBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.btnGetStarted, 4);
    }

    public OnboardingBinding(View root) {
        // Five slots: slot 0 is the root layout and slots 1 to 4 follow sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private OnboardingBinding(View root, Object[] bindings) {
        super(null, root
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer, which runs right after
                // super() returns, so the constructor leaves exactly bit 0x1 pending.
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
            mDirtyFlags = 0;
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

    // pending rebind flags; -1 marks everything as dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
