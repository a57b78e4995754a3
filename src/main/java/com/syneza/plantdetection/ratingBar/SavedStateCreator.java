/*
 * Parcelable creator that rebuilds SavedState objects from a Parcel and sizes SavedState arrays.
 */
package com.syneza.plantdetection.ratingBar;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new SavedState(source);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new SavedState[size];
    }
}
