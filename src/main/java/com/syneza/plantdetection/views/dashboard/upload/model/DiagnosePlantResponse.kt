/*
 * Holds one plant diagnosis reply that Gson fills from the JSON keys named in each
 * @SerializedName, and that can be passed between Android components as a Parcelable. Every field
 * except the timestamp is a nullable var defaulting to null, so absent keys stay null.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiagnosePlantResponse(
    var timeMilliSecond: Long = System.currentTimeMillis(),
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("result")
    var result: ResultDiagnose? = null,
    @SerializedName("model_version")
    var modelVersion: String? = null,
    @SerializedName("input")
    var input: InputDiagnose? = null,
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
