package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import a2.f_2;
import plant.identifier.plantparentai.app.R;

/**
 * Binds nothing and only holds the loader layout.
 */
public final class PlantLoaderBinding2 extends ToastBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 1 must stay below the size 2 passed to E; slot 0 is the root.
        viewIdMap.put(R.id.ivPlantLoader, 1);
    }

    public PlantLoaderBinding2(View view) {
        // The layout's views are looked up once and handed to the constructor below
        this(view, f_2.E(view, 2, null, viewIdMap));
    }

    private PlantLoaderBinding2(View view, Object[] bindings) {
        super(null, view);

        // Unused here; the cast still checks the view type
        LottieAnimationView loaderAnimation = (LottieAnimationView) bindings[1];

        ((ConstraintLayout) bindings[0])
                .setTag(null);

        // Tags the root so this binding can later be found from the view.
        view.setTag(R.id.dataBinding, this);
        C();
    }

    @Override
    public final boolean A() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void C() {
        synchronized (this) {
            // Marks the binding dirty so the first pass runs once.
            dirtyFlags = 1L;
        }
        F();
    }

    @Override
    public final void w() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
