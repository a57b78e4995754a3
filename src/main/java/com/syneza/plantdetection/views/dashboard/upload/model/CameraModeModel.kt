/*
 * Pairs an option title with a selection flag that callers flip in place.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

import androidx.annotation.Keep

@Keep
data class CameraModeModel(
    val title: String = "",
    var isSelected: Boolean = false,
)
