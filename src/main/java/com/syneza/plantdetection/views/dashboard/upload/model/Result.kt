/*
 * Models the result part of an identification reply: Gson fills each nested object from its JSON
 * key and leaves it null when the key is absent.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Result(
    @SerializedName("is_plant")
    var isPlant: IsPlant? = null,
    @SerializedName("classification")
    var classification: Classification? = null
) : Parcelable
