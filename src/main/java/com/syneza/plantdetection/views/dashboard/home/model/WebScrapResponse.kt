package com.syneza.plantdetection.views.dashboard.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Care-article scrape reply: one page of articles.
 */
@Keep
data class WebScrapResponse(
    @SerializedName("results")
    val results: List<ResultsItem?>? = null
)
