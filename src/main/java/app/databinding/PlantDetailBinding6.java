/*
 * Holds a scrollable plant detail layout. The constructor maps all 28 slots and passes only the
 * root to the base class. executeBindings has no expressions to evaluate, so each pass just clears
 * the dirty mask and leaves the views unchanged. invalidateAll and hasPendingBindings share that
 * mask under the instance lock, so pending becomes false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PlantDetailBinding6 extends ToastBinding {
    /**
     * Gives 27 layout ids slots 1 to 27, and slot 0 is the root ScrollView. The size 28 passed to
     * mapBindings must be greater than the highest slot, 27.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.glStart, 1);
        viewIdMap.put(R.id.glEnd, 2);
        viewIdMap.put(R.id.tvHeader, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.ivMyImage, 5);
        viewIdMap.put(R.id.btnFeedback, 6);
        viewIdMap.put(R.id.btnDelete, 7);
        viewIdMap.put(R.id.tvLocation, 8);
        viewIdMap.put(R.id.tvLocationValue, 9);
        viewIdMap.put(R.id.tvSuggestions, 10);
        viewIdMap.put(R.id.tvSuggestionName, 11);
        viewIdMap.put(R.id.tvSuggestionNameValue, 12);
        viewIdMap.put(R.id.tvProbability, 13);
        viewIdMap.put(R.id.tvProbabilityValue, 14);
        viewIdMap.put(R.id.tvSimilarImage, 15);
        viewIdMap.put(R.id.ivSimilarImage, 16);
        viewIdMap.put(R.id.tvCommonName, 17);
        viewIdMap.put(R.id.tvCommonNameValue, 18);
        viewIdMap.put(R.id.tvWikiLink, 19);
        viewIdMap.put(R.id.tvWikiLinkValue, 20);
        viewIdMap.put(R.id.tvDescription, 21);
        viewIdMap.put(R.id.tvDescriptionValue, 22);
        viewIdMap.put(R.id.tvImage, 23);
        viewIdMap.put(R.id.ivImage, 24);
        viewIdMap.put(R.id.tvFeedback, 25);
        viewIdMap.put(R.id.tvFeedbackValue, 26);
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.progressBar, 27);
    }

    public PlantDetailBinding6(View view) {
        // The layout's views are looked up once and handed to the constructor below
        this(view, ViewDataBinding.mapBindings(null, view, 28, null, viewIdMap));
    }

    private PlantDetailBinding6(View view, Object[] bindings) {
        // The base class receives only the root view, so these references exist only inside this
        // constructor.
        super(null, view);

        // Unused here; the casts still check the view types
        MaterialButton deleteButton = (MaterialButton) bindings[7];
        MaterialButton feedbackButton = (MaterialButton) bindings[6];
        Guideline endGuideline = (Guideline) bindings[2];
        Guideline startGuideline = (Guideline) bindings[1];
        ImageView plantImage = (ImageView) bindings[24];
        ImageView myImage = (ImageView) bindings[5];
        ImageView similarImage = (ImageView) bindings[16];
        ProgressBar progressBar = (ProgressBar) bindings[27];
        TextView commonNameLabel = (TextView) bindings[17];
        TextView commonNameValue = (TextView) bindings[18];
        TextView descriptionLabel = (TextView) bindings[21];
        TextView descriptionValue = (TextView) bindings[22];
        TextView feedbackLabel = (TextView) bindings[25];
        TextView feedbackValue = (TextView) bindings[26];
        TextView header = (TextView) bindings[3];
        TextView imageLabel = (TextView) bindings[23];
        TextView locationLabel = (TextView) bindings[8];
        TextView locationValue = (TextView) bindings[9];
        TextView probabilityLabel = (TextView) bindings[13];
        TextView probabilityValue = (TextView) bindings[14];
        TextView similarImageLabel = (TextView) bindings[15];
        TextView suggestionNameLabel = (TextView) bindings[11];
        TextView suggestionNameValue = (TextView) bindings[12];
        TextView suggestionsLabel = (TextView) bindings[10];
        TextView title = (TextView) bindings[4];
        TextView wikiLinkLabel = (TextView) bindings[19];
        TextView wikiLinkValue = (TextView) bindings[20];

        ((ScrollView) bindings[0])
                .setTag(null);

        // Only the root had a binding tag to clear. Afterwards the binding is stored on the root
        // so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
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
            // Any nonzero value makes hasPendingBindings true until the next pass.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the mask is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
