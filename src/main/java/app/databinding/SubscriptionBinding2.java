/*
 * Binds a subscription screen that has no variables. The constructor maps 24 slots from view ids,
 * hands nine of them to ScanDetailBinding, then tags the root and invalidates. A bind pass only
 * resets the dirty flags and changes no view, so lists, texts and click handling on the exposed
 * views are left to the code that holds this binding.
 */
package app.databinding;

import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class SubscriptionBinding2 extends ScanDetailBinding  {

    /**
     * Twenty-three views found by id take slots 1 to 23; slot 0 is the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTreeLeft, 1);
        sViewsWithIds.put(R.id.ivTreeRight, 2);
        sViewsWithIds.put(R.id.ivLeafLeft, 3);
        sViewsWithIds.put(R.id.ivLeafRight, 4);
        sViewsWithIds.put(R.id.ivPlant, 5);
        sViewsWithIds.put(R.id.tvHeaderTitle, 6);
        sViewsWithIds.put(R.id.tvHeaderSubtitle, 7);
        sViewsWithIds.put(R.id.rvPointSubscription, 8);
        sViewsWithIds.put(R.id.layoutSubscription, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.rvPrecausionPoints, 11);
        sViewsWithIds.put(R.id.groupClose, 12);
        sViewsWithIds.put(R.id.viewClose, 13);
        sViewsWithIds.put(R.id.ivClose, 14);
        sViewsWithIds.put(R.id.layoutSubscribe, 15);
        sViewsWithIds.put(R.id.rvSubscription, 16);
        sViewsWithIds.put(R.id.btnSubscribeNow, 17);
        sViewsWithIds.put(R.id.footer, 18);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 19);
        sViewsWithIds.put(R.id.dividerTime, 20);
        sViewsWithIds.put(R.id.tvMoreDetail, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.tvTermConditions, 23);
    }

    public SubscriptionBinding2(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 24, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so they can be handed to the base class
    private SubscriptionBinding2(View root, Object[] bindings) {
        // Casts follow ScanDetailBinding's parameter order: btnSubscribeNow (17), footer (18), the
        // lists rvPointSubscription (8), rvPrecausionPoints (11) and rvSubscription (16), then
        // tvMoreDetail (21), tvPrivacyPolicy (19) and viewClose (13).
        super(null, root
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[13]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
                // 0x1 is the only flag this class uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; clearing the flags makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
