/*
 * Binds a timed offer layout that has no variables. The constructor maps 14 slots, passes six
 * views to ScanResultBinding, clears the root's tag, tags the root with this binding and
 * invalidates. executeBindings only clears the dirty flags, so no view is changed by a bind pass.
 */
package app.databinding;

import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class TimerOfferBinding extends ScanResultBinding  {

    /**
     * The views found by id take slots 1 to 13; slot 0 is the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBgTopLeft, 1);
        sViewsWithIds.put(R.id.ivBgTopRight, 2);
        sViewsWithIds.put(R.id.viewClose, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvTimerTitle, 5);
        sViewsWithIds.put(R.id.tvTimer, 6);
        sViewsWithIds.put(R.id.tvTimerSubTitle, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.btnPurchase, 10);
        sViewsWithIds.put(R.id.ivBgButton, 11);
        sViewsWithIds.put(R.id.tvBtnTitle, 12);
        sViewsWithIds.put(R.id.tvBtnSubtitle, 13);
    }

    public TimerOfferBinding(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so they can be handed to the base class
    private TimerOfferBinding(View root, Object[] bindings) {
        // Casts follow ScanResultBinding's parameter order: btnPurchase (10), ivClose (4), the
        // root at slot 0 as contentLayout, tvBtnSubtitle (13), tvTimer (6) and viewClose (3).
        super(null, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // contentLayout is the root from slot 0, so this clears the root's layout tag before the
        // root is tagged with this binding.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 is the only bit this class sets, and only hasPendingBindings reads it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock without touching any view.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
