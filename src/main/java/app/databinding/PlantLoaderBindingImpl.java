/*
 * Concrete binding for a loading screen that shows an animation and a text label. The constructor
 * maps three slots, hands the label to the base class and starts a full rebind. executeBindings
 * then copies the text value into the label when the dirty flags call for it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import plant.identifier.plantparentai.app.R;

public final class PlantLoaderBindingImpl extends PlantLoaderBinding3 {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivPlantLoader, 2);
    }

    public PlantLoaderBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
    }

    private PlantLoaderBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        // View without a field; the cast still checks its type.
        LottieAnimationView ivPlantLoader = (LottieAnimationView) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String label;

        synchronized (this) {
            // Reading and clearing the flags under one lock keeps a bit raised during the rebind
            // for the next pass.
            flags = dirtyFlags;
            this.dirtyFlags = 0L;
        }
        label = text;
        // Mask 3 covers bit 1 and the full-rebind bit 2; after invalidateAll, flags is 2 and 2 & 3
        // is 2, so the label is set.
        if ((flags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, label);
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
