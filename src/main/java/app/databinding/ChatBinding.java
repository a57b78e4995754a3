/*
 * Binds a layout holding an EditText, five ImageViews, a RecyclerView, a TextView and a
 * LottieAnimationView. mapBindings walks the root view once and fills a 13-slot array, using
 * sViewsWithIds to put each view with a known id at a fixed slot. The private constructor then
 * casts those slots into the fields of ChatBindingBase. The binding has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the instance lock.
 */
package app.databinding;

import android.view.View;

import com.ironsource.sdk.mediation.R;

public final class ChatBinding extends app.databinding.ChatBindingBase  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so these
     * ids fill slots 1 to 12, and that is why the array size passed to mapBindings is 13.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivBack, 2);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvTitle, 3);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivDelete, 4);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvPro, 5);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.rvChat, 6);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvTit, 7);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvMessageLeft, 8);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.etChat, 9);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivMic, 10);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivSentChat, 11);
        sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivAdChat, 12);
    }

    public ChatBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private ChatBinding(View root, Object[] bindings) {
        // The other slots are cast into the base's view fields. Slots 1, 3 and 7 are mapped but
        // not passed on.
        super(null, root
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of binding the view again.
        root.setTag(plant.identifier.plantparentai.app.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets. Any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
            // With no bound expressions, clearing the flags is the whole bind step.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
