/*
 * Tints the filled star image yellow; empty stars and all rating behaviour come from the base
 * class.
 */
package com.syneza.plantdetection.ratingBar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The rating bar whose filled stars are drawn yellow.
 */
public class BaseYellowRatingBar extends BaseRatingBar {

    public BaseYellowRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Drawable filledDrawable() {
        // mutate gives this drawable its own state, so the filter does not tint other drawables
        // loaded from the same resource.
        Drawable drawable = super.filledDrawable().mutate();
        drawable.setColorFilter(0xFFFFC107, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
