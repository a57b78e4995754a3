/*
 * Binds the language screen, a ConstraintLayout root whose toolbar, title, save button and
 * language list are mapped by id. The save button and the list are passed to TitleRecyclerBinding.
 * With no variables and no observed fields, a pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

public final class LanguageBinding
        extends TitleRecyclerBinding {
    /**
     * Slot 0 is the root, so the four ids occupy slots 1 to 4 and the slot count is 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The toolbar id comes from the imported R class, while the other ids name the app's R
        // class explicitly. Each id still maps to its own fixed slot.
        sparseIntArray.put(
                R.id.toolbar, 1
        );
        sViewsWithIds.put(
                plant.identifier.plantparentai.app.R.id.tvTitle, 2
        );
        sViewsWithIds.put(
                plant.identifier.plantparentai.app.R.id.btnSave, 3
        );
        sViewsWithIds.put(
                plant.identifier.plantparentai.app.R.id.rvLanguage, 4);
    }

    public LanguageBinding(
            android.view.View view) {
        this(view,
                androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private LanguageBinding(View view,
                            Object[] views) {
        // Slot 3 (btnSave) becomes the base's titleText and slot 4 (rvLanguage) becomes its
        // itemList. If the layout changes these views' types, the casts fail at construction.
        super(null, view, (AppCompatTextView)
                views[3], (RecyclerView)
                views[4]);
        ((ConstraintLayout)
                views[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
        view.setTag(
                plant.identifier.plantparentai.app.R.id.dataBinding, this);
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
            // A full rebind only needs some nonzero bit, so that hasPendingBindings reports true
            // until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variable feeds any view, so the pass consists only of clearing the flags.
        synchronized (this) {
            this.dirtyFlags =
                    0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because this binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
