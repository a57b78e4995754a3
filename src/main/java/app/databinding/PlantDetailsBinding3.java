/*
 * Maps a scrolling plant details screen but binds no data. The mapped views are thirty-five
 * id-tagged views: guidelines, a header and title, an image, two buttons, label and value text
 * pairs from location through feedback, a similar image and a progress bar. The constructor passes
 * only the root to the base class, so none of these views gets a field here. executeBindings just
 * resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PlantDetailsBinding3 extends ToastBinding  {

    /**
     * Ids fill slots 1 to 35 and the ScrollView root takes slot 0, so mapBindings is given 36
     * slots. Adding an id past slot 35 would need a larger size.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 1);
        sViewsWithIds.put(R.id.glEnd, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivMyImage, 5);
        sViewsWithIds.put(R.id.btnFeedback, 6);
        sViewsWithIds.put(R.id.btnDelete, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(R.id.tvLocationValue, 9);
        sViewsWithIds.put(R.id.tvIsPlant, 10);
        sViewsWithIds.put(R.id.tvIsPlantValue, 11);
        sViewsWithIds.put(R.id.tvSuggestions, 12);
        sViewsWithIds.put(R.id.tvSuggestionName, 13);
        sViewsWithIds.put(R.id.tvSuggestionNameValue, 14);
        sViewsWithIds.put(R.id.tvSimilarImage, 15);
        sViewsWithIds.put(R.id.ivSimilarImage, 16);
        sViewsWithIds.put(R.id.tvCommonName, 17);
        sViewsWithIds.put(R.id.tvCommonNameValue, 18);
        sViewsWithIds.put(R.id.tvTaxonomy, 19);
        sViewsWithIds.put(R.id.tvTaxonomyValue, 20);
        sViewsWithIds.put(R.id.tvWikiLink, 21);
        sViewsWithIds.put(R.id.tvWikiLinkValue, 22);
        sViewsWithIds.put(R.id.tvDescription, 23);
        sViewsWithIds.put(R.id.tvDescriptionValue, 24);
        sViewsWithIds.put(R.id.tvSynonyms, 25);
        sViewsWithIds.put(R.id.tvSynonymsValue, 26);
        sViewsWithIds.put(R.id.tvEdibleParts, 27);
        sViewsWithIds.put(R.id.tvEdiblePartsValue, 28);
        sViewsWithIds.put(R.id.tvWatering, 29);
        sViewsWithIds.put(R.id.tvWateringValue, 30);
        sViewsWithIds.put(R.id.tvPropagationMethods, 31);
        sViewsWithIds.put(R.id.tvPropagationMethodsValue, 32);
        sViewsWithIds.put(R.id.tvFeedback, 33);
        sViewsWithIds.put(R.id.tvFeedbackValue, 34);
        // This id comes from another package's R class. It only maps a view if the layout uses
        // that same id.
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.progressBar, 35);
    }

    public PlantDetailsBinding3(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 36, null, sViewsWithIds));
    }

    private PlantDetailsBinding3(View root, Object[] bindings) {
        // Only the root is passed up, so after slot 0's tag is cleared the rest of the mapped
        // array is dropped.
        super(null, root);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here, because executeBindings ignores which bits are
                // set.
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
        // There are no expressions to evaluate, so the flags are cleared without being read.
        synchronized(this) {
            mDirtyFlags = 0;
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
