/*
 * Wraps the mushroom classification; unlike the other result classes its field is a val, so code
 * can read it but not reassign it.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ResultMushroom(
    @SerializedName("classification") val classification: ClassificationMushroom? = null
) : Parcelable
