/*
 * Yellow-styled rating bar subclass that gives each instance a random id and a Handler, and holds
 * an animator listener left null until assigned.
 */
package com.syneza.plantdetection.ratingBar;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.UUID;

import ratingstar.StarFillAnimator;

public class ScaleYellowRatingBar extends BaseYellowRatingBar {

    public final String instanceId;                 // Unique id for each *instance*
    public Handler handler;
    public StarFillAnimator listener;

    public ScaleYellowRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Each instance gets its own id
        this.instanceId = UUID.randomUUID().toString();
        // The no-argument Handler binds to the Looper of the constructing thread, so construction
        // must happen on a thread that has one.
        handler = new Handler();
    }
}
