/*
 * Abstract base exposing a shimmer layout and four placeholder views. HomeBinding receives one of
 * these as an included layout binding.
 */
package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding
        extends androidx.databinding.ViewDataBinding {

    public final View firstPlaceholder;

    public final ShimmerFrameLayout shimmerLayout;

    public final View secondPlaceholder;

    public final View thirdPlaceholder;

    public final View fourthPlaceholder;

    /**
     * The shimmer layout is the third view argument, between the second and third placeholders,
     * even though the fields declare it second.
     */
    public ShimmerPlaceholderBinding(Object obj, View view, View view2, View view3,
                                     ShimmerFrameLayout shimmerFrameLayout,
                                     View view4, View view5) {
        // The local field count is 0, so no observable fields are tracked.
        super(obj, view, 0);
        this.firstPlaceholder = view2;
        this.secondPlaceholder =
                view3;
        this.shimmerLayout =
                shimmerFrameLayout;
        this.thirdPlaceholder =
                view4;
        this.fourthPlaceholder =
                view5;
    }
}
