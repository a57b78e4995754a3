package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Parcelize writes each nullable field as a 0/1 presence flag followed by its value.
@Keep
@Parcelize
data class PlantIdentificationResponse(
    @SerializedName("access_token")
    var accessToken: String = "",

    @SerializedName("result")
    var result: Result? = null,

    @SerializedName("model_version")
    var modelVersion: String? = null,

    @SerializedName("input")
    var input: Input? = null,

    @SerializedName("created")
    var created: Double? = null,

    @SerializedName("custom_id")
    var customId: String? = null,

    @SerializedName("sla_compliant_system")
    var slaCompliantSystem: Boolean? = null,

    @SerializedName("completed")
    var completed: String? = null,

    @SerializedName("sla_compliant_client")
    var slaCompliantClient: Boolean? = null,

    @SerializedName("status")
    var status: String? = null
) : Parcelable
