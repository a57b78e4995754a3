package com.syneza.plantdetection.views.inAppPurchase.model

import androidx.annotation.Keep

/**
 * Kept so shrinking leaves the fields and their names intact; null icon or colour ids mean no
 * resource given.
 */
@Keep
data class SubscriptionFeatureModel(
    var icon: Int? = null,
    var bgIcon: Int? = null,
    var text: String = "",
    var titleColor: Int? = null,
    var subtext: List<Pair<String, Boolean>> = emptyList(),
    var subtitleColor: Int? = null,
)
