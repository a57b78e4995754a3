/*
 * Turns a plant model into JSON text with Gson and back again, so a whole model fits in one text
 * column; a new Gson is made for each call.
 */
package com.syneza.plantdetection.views.dashboard.home.model

import com.google.gson.Gson

/**
 * Room column converter: the popular or low-maintenance plant of a scan is stored as JSON.
 */
class PopularPlantConverter {

    fun fromResult(model: PopularPlantModel?): String? = model?.let { Gson().toJson(it) }

    /**
     * Gson reads null or empty text back as null.
     */
    fun toResult(json: String?): PopularPlantModel? = Gson().fromJson(json, PopularPlantModel::class.java)
}
