/*
 * Pairs a MyPlantModel, which may be null, with a selection flag that starts false; it is not
 * Parcelable.
 */
package com.syneza.plantdetection.views.dashboard.reminder.model

import androidx.annotation.Keep
import com.syneza.plantdetection.database.model.MyPlantModel

@Keep
data class SelectPlantModel(
    val myPlantModel: MyPlantModel? = null,
    var isSelected: Boolean = false,
)
