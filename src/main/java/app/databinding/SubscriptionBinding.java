/*
 * Concrete binding for the subscription screen, with twenty mapped views: a header video, three
 * lists, subscribe controls, a close group, and footer texts and dividers. Nine views go to the
 * superclass, the rest are only cast to check their types, and the root is tagged with this
 * binding. No variables are bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class SubscriptionBinding extends VideoScreenBinding {

    public long dirtyFlags = -1L;
    /**
     * Gives each id under the root a fixed slot from 1 to 19; slot 0 is the root itself, so the
     * array has 20 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivHeader, 1);
        viewIdMap.put(R.id.tvHeaderTitle, 2);
        viewIdMap.put(R.id.tvHeaderSubtitle, 3);
        viewIdMap.put(R.id.rvFeatureSubscription, 4);
        viewIdMap.put(R.id.layoutSubscription, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.rvPrecausionPoints, 7);
        viewIdMap.put(R.id.groupClose, 8);
        viewIdMap.put(R.id.viewClose, 9);
        viewIdMap.put(R.id.ivClose, 10);
        viewIdMap.put(R.id.layoutSubscribe, 11);
        viewIdMap.put(R.id.rvSubscription, 12);
        viewIdMap.put(R.id.btnSubscribeNow, 13);
        viewIdMap.put(R.id.footer, 14);
        viewIdMap.put(R.id.tvPrivacyPolicy, 15);
        viewIdMap.put(R.id.dividerTime, 16);
        viewIdMap.put(R.id.tvMoreDetail, 17);
        viewIdMap.put(R.id.divider, 18);
        viewIdMap.put(R.id.tvTermConditions, 19);
    }

    public SubscriptionBinding(View root) {
        // The size must cover the highest slot, 19, plus the root.
        this(root, ViewDataBinding.mapBindings(null, root, 20, null, viewIdMap));
    }

    // The views are mapped once and handed over so they can reach the super constructor.
    private SubscriptionBinding(View root, Object[] array) {
        // Slot numbers do not follow the parameter order: R.id.btnSubscribeNow from slot 13 comes
        // first, and R.id.ivHeader from slot 1, a VideoView, comes third.
        super(null, root,
                (TextView) array[13],
                (LinearLayout) array[14],
                (VideoView) array[1],
                (RecyclerView) array[4],
                (RecyclerView) array[7],
                (RecyclerView) array[12],
                (TextView) array[17],
                (TextView) array[15],
                (View) array[9]);

        // The remaining views are only checked for their expected types.
        MaterialDivider divider = (MaterialDivider) array[18];
        MaterialDivider dividerTime = (MaterialDivider) array[16];
        Group groupClose = (Group) array[8];
        ImageView ivClose = (ImageView) array[10];
        LinearLayout layoutSubscribe = (LinearLayout) array[11];
        LinearLayoutCompat layoutSubscription = (LinearLayoutCompat) array[5];
        TextView tvHeaderSubtitle = (TextView) array[3];
        TextView tvHeaderTitle = (TextView) array[2];
        TextView tvTermConditions = (TextView) array[19];
        TextView tvTitle = (TextView) array[6];

        // The root layout is cast and its tag cleared, but it is not passed to the superclass.
        ConstraintLayout layout = (ConstraintLayout) array[0];
        ConstraintLayout root1 = layout;

        ((ConstraintLayout) root1).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One pending bit is enough, because executeBindings resets the flags without reading
            // them.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so this method returns false for every call.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
