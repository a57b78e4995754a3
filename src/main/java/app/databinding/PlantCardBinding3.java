/*
 * Binds a card layout that holds a native ad frame, an image and one text view. The constructor
 * gathers the views and passes three of them to the base class. Its call to invalidateAll sets the
 * dirty mask under the instance lock and schedules a rebind. executeBindings then copies the
 * inherited text field into textView whenever the mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import plant.identifier.plantparentai.app.R;

public final class PlantCardBinding3 extends FrameBinding {
    /**
     * Maps five layout ids to slots 2 to 6 of a 7-slot array. Slot 0 is the root and slot 1 is the
     * tagged text view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits start set, so the binding is pending until the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.mainCV, 2);
        viewIdMap.put(R.id.cardMyPlant, 3);
        viewIdMap.put(R.id.ivImage, 4);
        viewIdMap.put(R.id.ivArrow, 5);
        viewIdMap.put(R.id.adNativeFrame, 6);
    }

    public PlantCardBinding3(View view) {
        // The layout's views are looked up once and handed to the constructor below
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
    }

    private PlantCardBinding3(View view, Object[] bindings) {
        super(null, view,
                ((FrameLayout) bindings[6]),
                ((ImageView) bindings[4]),
                ((TextView) bindings[1]));

        // Unused here; the casts still check the view types
        ConstraintLayout myPlantCard = (ConstraintLayout) bindings[3];
        ImageView arrowImage = (ImageView) bindings[5];
        MaterialCardView mainCard = (MaterialCardView) bindings[2];

        ((ConstraintLayout) bindings[0])
                .setTag(null);

        // Only the root and textView carry binding tags, so only those two tags are cleared.
        this.textView.setTag(null);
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
            // Bit 2 lies within the mask 3 tested in executeBindings, so a full invalidate
            // rewrites the text.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copy and clear happen together under the lock, so a change flagged meanwhile waits
            // for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        final String text = this.text;

        if ((dirty & 3L) != 0) {
            // The inherited text field is written into textView.
            TextViewBindingAdapter.setText(textView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
