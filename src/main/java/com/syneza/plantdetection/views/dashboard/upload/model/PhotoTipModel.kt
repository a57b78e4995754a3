/*
 * Groups tip lines, each a string paired with a Boolean, plus an Int image for four categories:
 * default, insect, diagnose and mushroom. Every field defaults to an empty list or 0.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import androidx.annotation.Keep
import kotlin.Pair

@Keep
data class PhotoTipModel(
    val description: List<Pair<String, Boolean>> = emptyList(),
    val descriptionInsect: List<Pair<String, Boolean>> = emptyList(),
    val descriptionDiagnose: List<Pair<String, Boolean>> = emptyList(),
    val descriptionMushroom: List<Pair<String, Boolean>> = emptyList(),
    val image: Int = 0,
    val imageInsect: Int = 0,
    val imageDiagnose: Int = 0,
    val imageMushroom: Int = 0
)
