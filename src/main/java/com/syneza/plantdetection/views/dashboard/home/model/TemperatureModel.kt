/*
 * A mutable holder for temperature values, city, status and time; every field starts null until it
 * is assigned.
 */
package com.syneza.plantdetection.views.dashboard.home.model

data class TemperatureModel(
    var temperature: String? = null,
    var temperatureMin: String? = null,
    var temperatureMax: String? = null,
    var city: String? = null,
    var status: String? = null,
    var time: Long? = null
)
