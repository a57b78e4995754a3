/*
 * Parcelable state that adds the rating bar's float rating on top of the view's own saved state.
 */
package com.syneza.plantdetection.ratingBar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * The rating a rating bar keeps across a configuration change.
 */
public class SavedState extends View.BaseSavedState {
    /**
     * Android looks up a static CREATOR to rebuild this object from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();

    public float rating;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    public SavedState(Parcel source) {
        super(source);
        rating = source.readFloat();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written after the superclass state, in the same order the Parcel constructor reads it.
        out.writeFloat(rating);
    }
}
