/*
 * Writes common and botanical names onto a plant treatment screen whose root is a
 * NestedScrollView. The remaining views (guidelines, profile and photo cards, a chip group,
 * gallery and point lists and their headings) are only mapped. The constructor maps 21 slots,
 * passes twelve to the base class in its own argument order, clears tags on the root and both name
 * views, and schedules a full bind. executeBindings copies commonName into textThree and
 * botanicalName into textFour.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class TreatmentBinding extends PlantInfoBinding3  {

    /**
     * Slots 0 to 2 are not in this table. Ids fill slots 3 to 20, so mapBindings needs 21 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glCommonStart, 3);
        sViewsWithIds.put(R.id.glCommonEnd, 4);
        sViewsWithIds.put(R.id.cardProfile, 5);
        sViewsWithIds.put(R.id.chipClassification, 6);
        sViewsWithIds.put(R.id.cardPhoto, 7);
        sViewsWithIds.put(R.id.tvPhotoGallery, 8);
        sViewsWithIds.put(R.id.rvPhotoGallery, 9);
        sViewsWithIds.put(R.id.tvTreatment, 10);
        sViewsWithIds.put(R.id.cardTreatmentChemical, 11);
        sViewsWithIds.put(R.id.tvChemical, 12);
        sViewsWithIds.put(R.id.cardChemicalPoints, 13);
        sViewsWithIds.put(R.id.rvChemicalPoints, 14);
        sViewsWithIds.put(R.id.tvBiological, 15);
        sViewsWithIds.put(R.id.cardBiologicalPoints, 16);
        sViewsWithIds.put(R.id.rvBiologicalPoints, 17);
        sViewsWithIds.put(R.id.cardPrevention, 18);
        sViewsWithIds.put(R.id.tvPrevention, 19);
        sViewsWithIds.put(R.id.rvPreventionPoints, 20);
    }

    public TreatmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 21, null, sViewsWithIds));
    }

    private TreatmentBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor rather than slot numbers: slot 18 comes first, and
        // slots 1 and 2 come near the end.
        super(null, root, (LinearLayout) bindings[18], (MaterialCardView) bindings[11],
                (ChipGroup) bindings[6], (RecyclerView) bindings[17],
                (RecyclerView) bindings[14], (RecyclerView) bindings[9],
                (RecyclerView) bindings[20], (TextView) bindings[15],
                (TextView) bindings[12], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[10]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Both name views carry data, so their tags are cleared once they have been mapped.
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x6 and 0x5, so a full invalidate writes both names.
                mDirtyFlags = 0x4L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the flags are cleared in one locked step, so changes made
            // during binding carry over.
            mDirtyFlags = 0;
        }
        java.lang.String botanicalName = this.botanicalName;
        java.lang.String commonName = this.commonName;
        // Bit 0x2 or 0x4 rewrites the common name, so it can refresh without touching the
        // botanical name.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.textThree, commonName);
        }
        // Bit 0x1 or 0x4 rewrites the botanical name; a null value is still passed through to
        // setText.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.textFour, botanicalName);
        }
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
