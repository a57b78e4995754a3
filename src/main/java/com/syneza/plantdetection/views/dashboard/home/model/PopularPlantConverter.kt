package com.syneza.plantdetection.views.dashboard.home.model

import com.google.gson.Gson

/**
 * Room type converter for the popular or low-maintenance plant stored with a scan, as JSON text.
 */
class PopularPlantConverter {
    private val gson = Gson()

    fun fromResult(model: PopularPlantModel?): String? = model?.let { gson.toJson(it) }

    fun toResult(json: String?): PopularPlantModel? = json?.let { gson.fromJson(it, PopularPlantModel::class.java) }
}
