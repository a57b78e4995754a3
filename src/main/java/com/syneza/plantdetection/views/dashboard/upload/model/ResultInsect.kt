/*
 * Wraps the insect classification from a JSON reply; the field stays null if Gson finds no
 * classification key.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ResultInsect(
    @SerializedName("classification") var classification: ClassificationInsect? = null
) : Parcelable
