/*
 * Holds one question-and-answer pair from a problem's questionList; either text may be null, and
 * that list may hold null entries.
 */
package com.syneza.plantdetection.views.dashboard.drariRia.adapter.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionModel(
    @SerializedName("question") val question: String?,
    @SerializedName("answer") val answer: String?
) : Parcelable
