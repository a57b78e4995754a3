/*
 * Binds a diagnose-plant list row. After mapping seven slots, it writes three string fields from
 * the base into an icon and two texts, but only those whose dirty bits are set. Bit 0x10 marks a
 * full refresh and is part of every mask, so the constructor's invalidateAll causes all three
 * writes on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import plant.identifier.plantparentai.app.R;
import app.util.ImageLoader;

public final class ItemDiagnosePlantBinding extends ItemBaseBinding3 {

    /**
     * Only the card, name text and arrow are found by id; slots 1 to 3 are found through layout
     * tags.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.cardImage, 4);
        sViewIds.put(R.id.tvName, 5);
        sViewIds.put(R.id.ivArrow, 6);
    }

    public ItemDiagnosePlantBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7,
                null, sViewIds));
    }

    private ItemDiagnosePlantBinding(View view, Object[] bindings) {
        // Slot 1 becomes the icon, 2 and 3 the two written texts, and 5 the name text; the card
        // and arrow are not passed on.
        super(null, view, (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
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

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the writes sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String type = this.scanTypeLabel;
        java.lang.String description = this.scanTypeDetail;
        java.lang.String iconUrl = this.scanTypeName;
        // Each write has its own mask. For example, flags 0x4 give 0x4 & 0x18 = 0, 0x4 & 0x14 =
        // 0x4 and 0x4 & 0x11 = 0, so only the title view receives scanTypeDetail.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageLoader.loadIcon(iconUrl, iconView);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setText(titleView, description);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setText(actionView, type);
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
