/*
 * Holds one weather detail row: title, subtitle, icon number and checked flag.
 */
package com.syneza.plantdetection.views.dashboard.weatherDetail

import androidx.annotation.Keep

@Keep
data class WeatherDetailModel(
    var title: String = "",
    var subTitle: String = "",
    var icon: Int = 0,
    var isChecked: Boolean = false,
)
