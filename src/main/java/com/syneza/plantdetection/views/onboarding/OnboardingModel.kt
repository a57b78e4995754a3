/*
 * Holds the title, subtitle and drawable resource for one onboarding page.
 */
package com.syneza.plantdetection.views.onboarding

import androidx.annotation.Keep

@Keep
data class OnboardingModel(
    val title: String = "",
    val subtitle: String = "",
    val image: Int = 0
)
