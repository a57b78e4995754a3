/*
 * A mutable holder of three nullable counts: remote, consumed and remaining.
 */
package com.syneza.plantdetection.views.dashboard.home.model

data class SearchCountModel(
    var remote: Int? = null,
    var consumed: Int? = null,
    var remaining: Int? = null
)
