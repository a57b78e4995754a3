/*
 * Holds a loader layout made of a root ConstraintLayout and one Lottie animation view. The
 * constructor maps the two slots, clears the root's binding tag and calls invalidateAll.
 * executeBindings only clears the dirty mask, because nothing in the layout is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PlantLoaderBinding2 extends ToastBinding {
    /**
     * The animation view takes slot 1 of a 2-slot array, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits start set, so the binding is pending until the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ivPlantLoader, 1);
    }

    public PlantLoaderBinding2(View view) {
        // The layout's views are looked up once and handed to the constructor below
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private PlantLoaderBinding2(View view, Object[] bindings) {
        // The base receives only the root, so the animation view is not kept on this object.
        super(null, view);

        // Unused here; the cast still checks the view type
        LottieAnimationView loaderAnimation = (LottieAnimationView) bindings[1];

        ((ConstraintLayout) bindings[0])
                .setTag(null);

        // Stores this binding on the root so the binding can be retrieved from the view.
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
            // Marks the binding pending. The next pass clears the mask without touching any view.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
