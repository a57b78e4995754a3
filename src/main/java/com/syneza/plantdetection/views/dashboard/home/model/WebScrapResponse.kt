package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One page of scraped care articles.
 */
@Keep
data class WebScrapResponse(
    @field:SerializedName("results")
    val results: List<ResultsItem>? = null,
    @field:SerializedName("page")
    val page: Int? = null,
    @field:SerializedName("total")
    val total: Int? = null
)
