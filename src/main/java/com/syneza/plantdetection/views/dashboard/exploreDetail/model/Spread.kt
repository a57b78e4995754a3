/*
 * Wraps a single centimetre value from JSON as a Parcelable; it is null when the cm key is absent.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Spread(

    @SerializedName("cm")
    val cm: Int? = null
) : Parcelable
