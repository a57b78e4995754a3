/*
 * Carries a rating and a comment, each null when its JSON key is absent, as a Gson-mapped
 * Parcelable model.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Feedback(
    @SerializedName("rating")
    var rating: Int? = null,
    @SerializedName("comment")
    var comment: String? = null,
) : Parcelable
