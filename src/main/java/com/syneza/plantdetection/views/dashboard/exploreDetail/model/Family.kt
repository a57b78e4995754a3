/*
 * Describes a plant family by name, links, id, common name and slug, and writes it to a Parcel in
 * declaration order. Strings go straight through writeString, which accepts null. Links and id are
 * nullable non-strings, so each gets a 0 marker when null.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import a.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.parcel.ParcelCreator

@Keep
data class Family(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("links")
    val links: Links? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("common_name")
    val commonName: String? = null,

    @SerializedName("slug")
    val slug: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Family> = ParcelCreator(27) as Parcelable.Creator<Family>
    }

    /**
     * Lists all five properties in declaration order; links prints through Links.toString.
     */
    override fun toString(): String {
        return "Family(name=$name, links=$links, id=$id, commonName=$commonName, slug=$slug)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        if (links == null) dest.writeInt(0) else {
            dest.writeInt(1)
            links.writeToParcel(dest, flags)
        }
        // A null id writes only 0; a present id, say 42, is passed to
        // ParcelHelper.writeIntWithFlag with flag 1.
        if (id == null) dest.writeInt(0) else ParcelHelper.writeIntWithFlag(dest, 1, id)
        dest.writeString(commonName)
        dest.writeString(slug)
    }
}
