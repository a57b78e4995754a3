/*
 * Holds an insect identification reply whose JSON keys Gson maps through @SerializedName, and
 * flattens it into an Android Parcel so it can pass between components. writeToParcel walks the
 * properties in declaration order, writing strings directly and writing nested objects, the double
 * and the booleans behind a presence flag. CREATOR rebuilds an instance from that stream. Because
 * a Parcel is read sequentially, the writer and the reader must agree on this exact order.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import g.ParcelWriter

import yd.ParcelCreator

/**
 * Every property defaults to null, so a key that is absent from the JSON leaves its property null.
 */
@Keep
data class IdentifyInsectResponse(

	@SerializedName("access_token")
	var accessToken: String? = null,

	@SerializedName("result")
	var result: ResultInsect? = null,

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

	@SerializedName("feedback")
	var feedback: Feedback? = null,

	@SerializedName("status")
	var status: String? = null
) : Parcelable {

	// Each nullable non-string member is preceded by a 0/1 presence flag.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Parcel.writeString records a null string itself, so strings carry no presence flag.
		dest.writeString(accessToken)
		val result = this.result
		if (result == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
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
			// Flag 1 and the value are written together in one helper call instead of two separate
			// writes.
			ParcelWriter.writeIntAndDouble(dest, 1, created)
		}
		dest.writeString(customId)
		val slaCompliantSystem = this.slaCompliantSystem
		if (slaCompliantSystem == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// A boolean takes two ints: false becomes 1 then 0, true becomes 1 then 1, and null
			// becomes a single 0.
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
		val feedback = this.feedback
		if (feedback == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			feedback.writeToParcel(dest, flags)
		}
		dest.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		@Suppress("UNCHECKED_CAST")
		val CREATOR: Parcelable.Creator<IdentifyInsectResponse> =
			ParcelCreator(15) as Parcelable.Creator<IdentifyInsectResponse>
	}

	override fun toString(): String {
		return "IdentifyInsectResponse(accessToken=$accessToken, result=$result, modelVersion=$modelVersion, input=$input, created=$created, customId=$customId, slaCompliantSystem=$slaCompliantSystem, completed=$completed, slaCompliantClient=$slaCompliantClient, feedback=$feedback, status=$status)"
	}

}
