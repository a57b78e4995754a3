/*
 * Holds one plant's descriptive attributes as 26 nullable strings, filled by Gson from JSON keys
 * named in each SerializedName annotation, and makes the record Parcelable so it can travel
 * between Android components. writeToParcel writes every field in declaration order, and CREATOR's
 * createFromParcel reads them back positionally into the constructor. The two sequences share no
 * field tags, so they must list the fields in exactly the same order.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each property maps to exactly one JSON key, so a key with the u00a0 suffix fills a different
 * property than its plain counterpart. For example, "Family" and "Familyu00a0" land in family and
 * familyu00a0. Every parameter defaults to null, so a key missing from the payload leaves its
 * property null.
 */
data class KeyVal(@SerializedName("Common_Name")
                  val commonName: String? = null,
                  @SerializedName("Sun_Exposure")
                  val sunExposure: String? = null,
                  @SerializedName("Toxicity")
                  val toxicity: String? = null,
                  @SerializedName("Native_Area")
                  val nativeArea: String? = null,
                  @SerializedName("Plant_Type")
                  val plantType: String? = null,
                  @SerializedName("Flower_Color")
                  val flowerColor: String? = null,
                  @SerializedName("Hardiness_Zones")
                  val hardinessZones: String? = null,
                  @SerializedName("Bloom_Time")
                  val bloomTime: String? = null,
                  @SerializedName("Botanical_Name")
                  val botanicalName: String? = null,
                  @SerializedName("Soil_pH")
                  val soilPH: String? = null,
                  @SerializedName("Mature_Size")
                  val matureSize: String? = null,
                  @SerializedName("Soil_Type")
                  val soilType: String? = null,
                  @SerializedName("Family")
                  val family: String? = null,
                  @SerializedName("Native_Areau00a0")
                  val nativeAreau00a0: String? = null,
                  @SerializedName("Native_Areas")
                  val nativeAreas: String? = null,
                  @SerializedName("Soil_pHu00a0")
                  val soilPHu00a0: String? = null,
                  @SerializedName("Mature_Sizeu00a0")
                  val matureSizeu00a0: String? = null,
                  @SerializedName("Soil_Typeu00a0")
                  val soilTypeu00a0: String? = null,
                  @SerializedName("Botanical_Nameu00a0")
                  val botanicalNameu00a0: String? = null,
                  @SerializedName("Hardiness_Zonesu00a0")
                  val hardinessZonesu00a0: String? = null,
                  @SerializedName("Sun_Exposureu00a0")
                  val sunExposureu00a0: String? = null,
                  @SerializedName("Plant_Typeu00a0")
                  val plantTypeu00a0: String? = null,
                  @SerializedName("Bloom_Timeu00a0")
                  val bloomTimeu00a0: String? = null,
                  @SerializedName("Native_Areasu00a0")
                  val nativeAreasu00a0: String? = null,
                  @SerializedName("Flower_Coloru00a0")
                  val flowerColoru00a0: String? = null,
                  @SerializedName("Familyu00a0")
                  val familyu00a0: String? = null): Parcelable {

    // The order here is the parcel format. The first writeString pairs with the first readString
    // in createFromParcel, and so on through all 26. A field added, removed or reordered in only
    // one of the two places shifts every later value into the wrong property. writeString accepts
    // the null values these fields may hold.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commonName)
        parcel.writeString(sunExposure)
        parcel.writeString(toxicity)
        parcel.writeString(nativeArea)
        parcel.writeString(plantType)
        parcel.writeString(flowerColor)
        parcel.writeString(hardinessZones)
        parcel.writeString(bloomTime)
        parcel.writeString(botanicalName)
        parcel.writeString(soilPH)
        parcel.writeString(matureSize)
        parcel.writeString(soilType)
        parcel.writeString(family)
        parcel.writeString(nativeAreau00a0)
        parcel.writeString(nativeAreas)
        parcel.writeString(soilPHu00a0)
        parcel.writeString(matureSizeu00a0)
        parcel.writeString(soilTypeu00a0)
        parcel.writeString(botanicalNameu00a0)
        parcel.writeString(hardinessZonesu00a0)
        parcel.writeString(sunExposureu00a0)
        parcel.writeString(plantTypeu00a0)
        parcel.writeString(bloomTimeu00a0)
        parcel.writeString(nativeAreasu00a0)
        parcel.writeString(flowerColoru00a0)
        parcel.writeString(familyu00a0)
    }

    // Zero declares that the parcel carries no file descriptors, which holds because only strings
    // are written.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that Kotlin exposes it as the static CREATOR field that
    // Android's Parcelable mechanism looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<KeyVal> {
        /**
         * The arguments are positional, with 26 readString calls matching the constructor
         * parameters from commonName to familyu00a0. Each call consumes the next string written by
         * writeToParcel, and a null written there reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): KeyVal {
            return KeyVal(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which the platform uses
         * when unparcelling typed arrays of KeyVal.
         */
        override fun newArray(size: Int): Array<KeyVal?> {
            return arrayOfNulls(size)
        }
    }
}
