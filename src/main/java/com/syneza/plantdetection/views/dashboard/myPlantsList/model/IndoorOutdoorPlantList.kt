/*
 * Pairs an optional title with a nullable list of saved plants, parcelable for passing between
 * Android components.
 */
package com.syneza.plantdetection.views.dashboard.myPlantsList.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.syneza.plantdetection.database.model.MyPlantModel
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, and list entries may themselves be null.
 */
@Keep
@Parcelize
data class IndoorOutdoorPlantList(
    val title: String? = null,
    val plantList: List<MyPlantModel?>? = null,
) : Parcelable
