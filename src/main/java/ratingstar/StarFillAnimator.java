/*
 * Sets one star's fill in a rating bar and may start scale animations on it. Every input is fixed
 * at construction, so run() only reads final fields.
 */
package ratingstar;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.syneza.plantdetection.ratingBar.ScaleRatingBar;
import com.syneza.plantdetection.ratingBar.ScaleYellowRatingBar;

import plant.identifier.plantparentai.app.R;

public final class StarFillAnimator implements Runnable {
    public final int type;
    public final LinearLayout ratingBar;
    public final PartialStarView starView;
    public final double rating;
    public final float fraction;
    public final int starIndex;

    public StarFillAnimator(LinearLayout ratingBar, int starIndex, double rating, PartialStarView starView, float fraction, int type) {
        this.type = type;
        this.ratingBar = ratingBar;
        this.starIndex = starIndex;
        this.rating = rating;
        this.starView = starView;
        this.fraction = fraction;
    }

    @Override
    public final void run() {
                // Only the star whose index equals rating is filled partially, by the fractional
                // part of fraction. For 2.5 this gives 5000 on the left and 5000 on the right. A
                // whole value such as 3.0 gives 0, which falls back to a full 10000.
                if (this.starIndex == this.rating) {
                    PartialStarView partialStarView = this.starView;
                    float f = 10000.0f;
                    int f2 = (int) (this.fraction % 1.0f * 10000.0f);
                    if (f2 != 0) {
                        f = (float) f2;
                    }
                    int l2 = (int) f;
                    partialStarView.leftImage.setImageLevel(l2);
                    partialStarView.rightImage.setImageLevel(10000 - l2);
                } else {
                    // Every other star, whether below or above the rating, is switched fully to
                    // the left drawable.
                    this.starView.leftImage.setImageLevel(10000);
                    this.starView.rightImage.setImageLevel(0);
                }
                // The animations run only when starIndex equals fraction exactly. The cast throws
                // ClassCastException if type does not match the bar's class.
                if (this.starIndex == this.fraction) {
                    View baseRatingStar;
                    if (this.type == 0) {
                        baseRatingStar = (ScaleRatingBar) this.ratingBar;
                    } else {
                        baseRatingStar = (ScaleYellowRatingBar) this.ratingBar;
                    }
                    Animation loadAnimation = AnimationUtils.loadAnimation(baseRatingStar.getContext(), R.anim.scale_up);
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(baseRatingStar.getContext(), R.anim.scale_down);
                    this.starView.startAnimation(loadAnimation);
                    this.starView.startAnimation(loadAnimation2);
                }
    }
}
