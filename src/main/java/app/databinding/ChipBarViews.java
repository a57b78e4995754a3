package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;

/**
 * Plain holder for a root layout, chip group, animation view and text view; there is no binding
 * logic.
 */
public final class ChipBarViews {

    public ChipBarViews(ConstraintLayout rootView,
                        ChipGroup chipGroup,
                        LottieAnimationView lottieView,
                        TextView textView) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.lottieView = lottieView;
        this.textView = textView;
    }

    public final ConstraintLayout rootView;

    public final ChipGroup chipGroup;

    public final LottieAnimationView lottieView;

    public final TextView textView;
}
