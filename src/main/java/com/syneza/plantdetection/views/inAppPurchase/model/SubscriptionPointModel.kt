/*
 * Holds text lines, each paired with a Boolean flag; empty by default.
 */
package com.syneza.plantdetection.views.inAppPurchase.model

import androidx.annotation.Keep

@Keep
data class SubscriptionPointModel(var text: List<Pair<String, Boolean>> = emptyList())
