/*
 * Shows a rating from 0 to 5 as five PartialStarView stars, each with a filled and an empty image.
 * A tap or drag turns the touch position into a whole-star rating. setRating then clamps it,
 * redraws every star and notifies the listener. The rating survives recreation through SavedState.
 */
package com.syneza.plantdetection.ratingBar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ratingstar.PartialStarView;

/**
 * A row of stars showing a rating from 0 to the star count in whole steps; a tap or drag sets it
 * and tells the listener.
 */
public class BaseRatingBar extends LinearLayout {

    /** Told each time the rating changes, with whether the user's touch changed it. */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public final int numStars = 5;
    public final float stepSize = 1f;
    public float rating;
    public final List<PartialStarView> stars = new ArrayList<>();
    @Nullable
    public OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= numStars; i++) {
            // Stars are created and added in order 1 to 5. The drawable hooks run here, inside the
            // constructor, so a subclass override runs before that subclass's own fields are set.
            PartialStarView star = new PartialStarView(context, i, 0, 0, 0);
            star.setLeftDrawable(filledDrawable());
            star.setRightDrawable(emptyDrawable());
            stars.add(star);
            addView(star);
        }
    }

    protected Drawable filledDrawable() {
        return ContextCompat.getDrawable(getContext(), android.R.drawable.star_big_on);
    }

    protected Drawable emptyDrawable() {
        return ContextCompat.getDrawable(getContext(), android.R.drawable.star_big_off);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    protected void setRating(float rating, boolean fromUser) {
        // Out-of-range values are clamped: 7 becomes 5 and -1 becomes 0.
        float bounded = Math.max(0f, Math.min(rating, numStars));
        this.rating = bounded;
        for (PartialStarView star : stars) {
            // The tag is treated as the star's 1-based position, and comparing it with the rating
            // decides which image is shown.
            int index = (Integer) star.getTag();
            // The filled and empty images always get opposite ends of the 0 to 10000 level range.
            // With rating 3, stars 1 to 3 get 10000 on the filled image and 0 on the empty one,
            // and stars 4 and 5 get the reverse.
            int level = bounded >= index ? 10000 : 0;
            star.leftImage.setImageLevel(level);
            star.rightImage.setImageLevel(10000 - level);
        }
        // Called on every setRating, even when the value has not changed.
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, bounded, fromUser);
        }
    }

    public void setOnRatingChangeListener(@Nullable OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width would divide by zero below.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float fraction = event.getX() / getWidth();
            // Rounds up to the star under the finger. On a 500-pixel bar, x = 230 gives 0.46 × 5 =
            // 2.3, which becomes 3. A touch at or left of 0 gives 0, and a touch past the end is
            // clamped to 5.
            float touched = (float) Math.ceil(fraction * numStars / stepSize) * stepSize;
            // Skipping equal values stops a drag within one star from notifying the listener
            // again.
            if (touched != rating) {
                setRating(touched, true);
            }
            // Returning true keeps the move and up events coming after the down.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.rating = rating;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // Goes through setRating, so the listener hears the restored value with fromUser false.
        setRating(saved.rating);
    }
}
