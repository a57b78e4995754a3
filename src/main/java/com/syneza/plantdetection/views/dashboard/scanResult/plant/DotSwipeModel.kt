/*
 * Holds one selectable flag, defaulting to unselected.
 */
package com.syneza.plantdetection.views.dashboard.scanResult.plant

import androidx.annotation.Keep

@Keep
data class DotSwipeModel(var isSelected: Boolean = false)
