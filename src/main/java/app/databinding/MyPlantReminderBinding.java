/*
 * Binds a reminder card. A MaterialCardView root holds an icon and two texts found by binding
 * tags, plus a nested reminder list and card, image and arrow views found by id. Each pass copies
 * and clears the dirty flags, then updates only the views whose mask matches. The icon is loaded
 * through ImageLoader.loadIcon and both texts are set through BindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import plant.identifier.plantparentai.app.R;
import app.util.ImageLoader;

public final class MyPlantReminderBinding
        extends ListHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // The id slots start at 4 because slots 1 to 3 hold the tagged icon and text views and
        // slot 0 holds the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(
                R.id.cardMyPlant, 4);
        sViewsWithIds.put(
                R.id.cardImage, 5);
        sViewsWithIds.put(R.id.rvSubReminder, 6
        );
        sViewsWithIds.put(R.id.ivArrow, 7);
    }

    public MyPlantReminderBinding(
            android.view.View view) {
        this(view,
                androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private MyPlantReminderBinding(
            View view,
            Object[] views) {
        // Slot 6 (rvSubReminder) is the only id-mapped view passed to the base. Slots 4, 5 and 7
        // are located but not stored in any field.
        super(null, view, (ImageView) views[1],
                (RecyclerView)
                        views[6],
                (TextView)
                        views[3],
                (TextView)
                        views[2]);
        // Clears the tags that mapBindings read on the root and on the three tagged views.
        this.iconView.setTag(null);
        ((MaterialCardView)
                views[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
            // Bit 8 is the full-rebind bit, and each mask in executeBindings (9, 10 and 12)
            // includes it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit set during the pass is
            // kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String footer = this.footerText;
        String title = this.titleText;
        String subtitle = this.subtitleText;
        // Each mask pairs one bit with the full-rebind bit: 9 = 8|1, 10 = 8|2 and 12 = 8|4. With
        // flags of 8 after invalidateAll, all three updates run. With flags of 1, only the
        // titleView update runs, because 1 & 10 and 1 & 12 are both 0.
        long titleViewDirty = flags & 9;
        long subtitleViewDirty = flags & 10;
        if ((flags & 12) != 0) {
            // The icon is loaded only when the flags share a bit with 12, which means bit 4 or a
            // full rebind.
            ImageLoader.loadIcon(subtitle,
                    this.iconView);
        }
        if (titleViewDirty != 0) {
            BindingAdapters.setText(this.titleView, footer);
        }
        if (subtitleViewDirty != 0) {
            BindingAdapters.setText(this.subtitleView, title);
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
