/*
 * Holds the growth-conditions part of a plant detail record. Gson fills it from JSON using the
 * serialized names, and Android passes it between components as a Parcelable. writeToParcel
 * flattens the fields in declaration order and nests each sub-object's own output behind a flag.
 * The object is rebuilt through the companion's CREATOR, so this write order is what any reading
 * side must follow.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.parcel2.ModelParcelCreator
import a.ParcelHelper

@Keep
data class Growth(

	@SerializedName("row_spacing")
	val rowSpacing: RowSpacing? = null,

	@SerializedName("minimum_precipitation")
	val minimumPrecipitation: MinimumPrecipitation? = null,

	@SerializedName("maximum_temperature")
	val maximumTemperature: MaximumTemperature? = null,

	@SerializedName("soil_humidity")
	val soilHumidity: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("days_to_harvest")
	val daysToHarvest: String? = null,

	@SerializedName("ph_maximum")
	val phMaximum: String? = null,

	@SerializedName("bloom_months")
	val bloomMonths: List<String?>? = null,

	@SerializedName("spread")
	val spread: Spread? = null,

	@SerializedName("atmospheric_humidity")
	val atmosphericHumidity: Int? = null,

	@SerializedName("soil_salinity")
	val soilSalinity: Int? = null,

	@SerializedName("fruit_months")
	val fruitMonths: String? = null,

	@SerializedName("maximum_precipitation")
	val maximumPrecipitation: MaximumPrecipitation? = null,

	@SerializedName("light")
	val light: Int? = null,

	@SerializedName("sowing")
	val sowing: String? = null,

	@SerializedName("ph_minimum")
	val phMinimum: String? = null,

	@SerializedName("growth_months")
	val growthMonths: String? = null,

	@SerializedName("soil_nutriments")
	val soilNutriments: Int? = null,

	@SerializedName("soil_texture")
	val soilTexture: String? = null,

	@SerializedName("minimum_temperature")
	val minimumTemperature: MinimumTemperature? = null,

	@SerializedName("minimum_root_depth")
	val minimumRootDepth: MinimumRootDepth? = null
) : Parcelable {

	// Zero means the parcel carries no file descriptors.
	override fun describeContents(): Int = 0

	// Nullable values are written as a presence flag (0/1) followed by the value.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// This sequence is the wire format, so adding, removing or reordering a property must be
		// matched on the reading side, or every later value shifts. For example, a null rowSpacing
		// writes only 0, while a present one writes 1 and then its own fields.
		if (rowSpacing == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			rowSpacing.writeToParcel(dest, flags)
		}
		if (minimumPrecipitation == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			minimumPrecipitation.writeToParcel(dest, flags)
		}
		if (maximumTemperature == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			maximumTemperature.writeToParcel(dest, flags)
		}
		// Strings get no flag because Parcel.writeString encodes null itself.
		dest.writeString(soilHumidity)
		dest.writeString(description)
		dest.writeString(daysToHarvest)
		dest.writeString(phMaximum)
		// writeStringList also accepts a null list, and null entries inside it stay null.
		dest.writeStringList(bloomMonths)
		if (spread == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			spread.writeToParcel(dest, flags)
		}
		if (atmosphericHumidity == null) {
			dest.writeInt(0)
		} else {
			// Integer fields pass the flag 1 and the value together to ParcelHelper, while the
			// null branch still writes a bare 0.
			ParcelHelper.writeIntWithFlag(dest, 1, atmosphericHumidity)
		}
		if (soilSalinity == null) {
			dest.writeInt(0)
		} else {
			ParcelHelper.writeIntWithFlag(dest, 1, soilSalinity)
		}
		dest.writeString(fruitMonths)
		if (maximumPrecipitation == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			maximumPrecipitation.writeToParcel(dest, flags)
		}
		if (light == null) {
			dest.writeInt(0)
		} else {
			ParcelHelper.writeIntWithFlag(dest, 1, light)
		}
		dest.writeString(sowing)
		dest.writeString(phMinimum)
		dest.writeString(growthMonths)
		if (soilNutriments == null) {
			dest.writeInt(0)
		} else {
			ParcelHelper.writeIntWithFlag(dest, 1, soilNutriments)
		}
		dest.writeString(soilTexture)
		if (minimumTemperature == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			minimumTemperature.writeToParcel(dest, flags)
		}
		if (minimumRootDepth == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			minimumRootDepth.writeToParcel(dest, flags)
		}
	}

	companion object {
		/**
		 * The cast to Parcelable.Creator<Growth> cannot be checked at runtime because of generic
		 * erasure, hence the suppression.
		 */
		@Suppress("UNCHECKED_CAST")
		@JvmField val CREATOR: Parcelable.Creator<Growth> = ModelParcelCreator(2) as Parcelable.Creator<Growth>
	}
}
