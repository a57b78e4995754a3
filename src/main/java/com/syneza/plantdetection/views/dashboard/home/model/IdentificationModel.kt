/*
 * Pairs a card title with a drawable resource id; it has no JSON mapping.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep

@Keep
data class IdentificationModel(
    val title: String? = null,
    val icon: Int? = null
)
