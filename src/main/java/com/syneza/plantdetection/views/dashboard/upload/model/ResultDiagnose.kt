/*
 * Holds the health, disease and is_plant parts of a diagnosis result; Gson leaves any missing key
 * null, and Parcelize lets the object travel in a Bundle.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ResultDiagnose(
    @SerializedName("is_healthy") var isHealthy: IsHealthy? = null,
    @SerializedName("disease") var disease: Disease? = null,
    @SerializedName("is_plant") var isPlant: IsPlantDiagnose? = null
) : Parcelable
