/*
 * Holds a mushroom identification reply with read-only properties that Gson fills from the keys
 * named in @SerializedName, and writes it to an Android Parcel for passing between components. The
 * layout matches the insect response in this package, except that no feedback entry is written, so
 * status directly follows slaCompliantClient. writeToParcel emits values in declaration order, and
 * CREATOR must read them back in that same order. Adding or reordering a property therefore means
 * changing both sides.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import g.ParcelWriter

import yd.ParcelCreator

/**
 * Mushroom response structure
 */
@Keep
data class IdentifyMushroomResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("result") val result: ResultMushroom? = null,
    @SerializedName("model_version") val modelVersion: String? = null,
    @SerializedName("input") val input: Input? = null,
    @SerializedName("created") val created: Double? = null,
    @SerializedName("custom_id") val customId: String? = null,
    @SerializedName("sla_compliant_system") val slaCompliantSystem: Boolean? = null,
    @SerializedName("completed") val completed: String? = null,
    @SerializedName("sla_compliant_client") val slaCompliantClient: Boolean? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {

    // Each nullable non-string member is preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString handles a null string on its own, so strings get no presence flag.
        dest.writeString(accessToken)
        val result = this.result
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested result writes its own fields inline right after its flag, so a reader
            // must consume all of them before it reads modelVersion.
            result.writeToParcel(dest, flags)
        }
        dest.writeString(modelVersion)
        val input = this.input
        if (input == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            input.writeToParcel(dest, flags)
        }
        val created = this.created
        if (created == null) {
            dest.writeInt(0)
        } else {
            // Flag 1 and the double go through one helper call, while a null created writes only
            // the 0.
            ParcelWriter.writeIntAndDouble(dest, 1, created)
        }
        dest.writeString(customId)
        val slaCompliantSystem = this.slaCompliantSystem
        if (slaCompliantSystem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, true becomes the ints 1, 1, false becomes 1, 0, and null becomes a lone
            // 0.
            dest.writeInt(if (slaCompliantSystem) 1 else 0)
        }
        dest.writeString(completed)
        val slaCompliantClient = this.slaCompliantClient
        if (slaCompliantClient == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (slaCompliantClient) 1 else 0)
        }
        // status is the last value written.
        dest.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<IdentifyMushroomResponse> =
            ParcelCreator(16) as Parcelable.Creator<IdentifyMushroomResponse>
    }

    /**
     * Lists every constructor property by name, in the same order as the constructor.
     */
    override fun toString(): String {
        return "IdentifyMushroomResponse(accessToken=$accessToken, result=$result, modelVersion=$modelVersion, input=$input, created=$created, customId=$customId, slaCompliantSystem=$slaCompliantSystem, completed=$completed, slaCompliantClient=$slaCompliantClient, status=$status)"
    }


}
