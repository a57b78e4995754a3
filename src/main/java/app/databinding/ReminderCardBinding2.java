/*
 * Binds a reminder card: slot 0 is the card, slots 1 and 2 are tagged title and subtitle text
 * views, and ids supply slots 3 to 9. setTitle stores into the base field name and raises bit 0x2;
 * setValue stores into description and raises bit 0x4; both then request a rebind. executeBindings
 * clears the flags under the lock and writes each string whose bit, or the full-rebind bit 0x8, is
 * set.
 */
package app.databinding;

import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class ReminderCardBinding2 extends app.databinding.PlantDetailBaseBinding4  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardReminder, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.rvPlants, 6);
        sViewsWithIds.put(R.id.layoutAddPlant, 7);
        sViewsWithIds.put(R.id.tvAddPlant, 8);
        sViewsWithIds.put(R.id.viewClick, 9);
    }

    public ReminderCardBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private ReminderCardBinding2(View root, Object[] bindings) {
        // Passes the card, icon, add-plant layout, plant list, add-plant text, the two tagged text
        // views and the click view to PlantDetailBaseBinding4.
        super(null, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The 0x8 set here makes the first bind write both strings even if neither setter has been
        // called yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public final void setTitle(String title) {
        // The title is stored in the base field name, which executeBindings reads for titleText.
        this.name = title;
        // This lock pairs with the one in executeBindings. A bit raised while a bind is copying
        // the flags is either seen by that bind or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setValue(String value) {
        this.description = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.name;
        java.lang.String subtitle = this.description;
        // 0xa is the title bit 0x2 plus 0x8. For example, calling setTitle alone leaves 0x2, so
        // only titleText changes.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // 0xc is the subtitle bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so setVariable always returns false and values must come
        // through setTitle and setValue.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
