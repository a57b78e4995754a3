/*
 * Holds a feature's title, optional image, background and color values, and subtitle lines each
 * paired with a Boolean.
 */
package com.syneza.plantdetection.views.inAppPurchase.model

import androidx.annotation.Keep

@Keep
data class SubscriptionFeatureModel(
    var img: Int? = null,
    var bg: Int? = null,
    var title: String = "",
    var titleColor: Int? = null,
    var subtitles: List<Pair<String, Boolean>> = emptyList(),
    var subTitleColor: Int? = null,
)
