/*
 * Wraps the list of diagnosis suggestions read from the "suggestions" key, and is Parcelable so it
 * can be passed between screens.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Disease(
    @SerializedName("suggestions")
    var suggestions: List<SuggestionsDiagnose>? = null
) : Parcelable
