/*
 * Holds one plant species record that Gson reads from JSON, with each property bound to its
 * snake_case key through SerializedName. Parcelize generates the Parcelable code, so a whole
 * record, including its nested Links object, can be written into a Bundle or Intent.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null
 * instead of failing the parse. Keep stops code shrinking from removing or renaming this class,
 * which Gson fills by reflection.
 */
@Keep
@Parcelize
data class SpeciesItem(

    @SerializedName("family_common_name")
    val familyCommonName: String? = null,

    @SerializedName("year")
    val year: Int? = null,

    @SerializedName("genus_id")
    val genusId: Int? = null,

    @SerializedName("author")
    val author: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("synonyms")
    val synonyms: List<String>? = null,

    @SerializedName("scientific_name")
    val scientificName: String? = null,

    @SerializedName("bibliography")
    val bibliography: String? = null,

    @SerializedName("genus")
    val genus: String? = null,

    @SerializedName("rank")
    val rank: String? = null,

    @SerializedName("links")
    val links: Links? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("common_name")
    val commonName: String? = null,

    @SerializedName("family")
    val family: String? = null,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("status")
    val status: String? = null
) : Parcelable
