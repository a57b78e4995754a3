/*
 * Holds one common plant problem as Gson parses it from JSON, with each property tied to its JSON
 * key through @SerializedName, so a Kotlin name can change without breaking parsing. Every
 * property is nullable, and a key missing from the JSON leaves that property null, so callers must
 * check lists and strings before use. @Parcelize makes the whole entry, with its nested questions,
 * passable between Android components in a Bundle or Intent.
 */
package com.syneza.plantdetection.views.dashboard.drariRia.adapter.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonProblemModel(
    @SerializedName("pointsList") val pointsList: List<String>?,
    @SerializedName("commonName") val commonName: List<String>?,
    @SerializedName("symptomsTitle") val symptomsTitle: String?,
    @SerializedName("aboutDetail") val aboutDetail: String?,
    @SerializedName("causeOne") val causeOne: String?,
    @SerializedName("appearanceTitle") val appearanceTitle: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("symptomsDetail") val symptomsDetail: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("aboutTitle") val aboutTitle: String?,
    @SerializedName("identifyDetail") val identifyDetail: String?,
    @SerializedName("appearancePictureList") val appearancePictureList: List<String>?,
    @SerializedName("pictureTitle") val pictureTitle: String?,
    @SerializedName("preventPointsList") val preventPointsList: List<String>?,
    @SerializedName("causeTwo") val causeTwo: String?,
    @SerializedName("causeTitle") val causeTitle: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("identifyTitle") val identifyTitle: String?,
    @SerializedName("preventTitle") val preventTitle: String?,
    @SerializedName("questionList") val questionList: List<QuestionModel?>?,
    @SerializedName("causePointsList") val causePointsList: List<String>?,
    @SerializedName("pictureList") val pictureList: List<String>?,
    @SerializedName("preventLast") val preventLast: String?,
    @SerializedName("typeList") val typeList: List<String>?
) : Parcelable
