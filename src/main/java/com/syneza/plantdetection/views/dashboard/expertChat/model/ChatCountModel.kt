/*
 * Holds four optional chat counters, each null until assigned.
 */
package com.syneza.plantdetection.views.dashboard.expertChat.model

data class ChatCountModel(
    var monetization: Int? = null,
    var remote: Int? = null,
    var consumed: Int? = null,
    var remaining: Int? = null
)
