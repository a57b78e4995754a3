/*
 * Wraps the JSON root: Gson maps the common_problems array into this list, which stays null if
 * that key is absent.
 */
package com.syneza.plantdetection.views.dashboard.drariRia.adapter.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonProblemsResponse(
    @SerializedName("common_problems") val commonProblems: List<CommonProblemModel>?
) : Parcelable
