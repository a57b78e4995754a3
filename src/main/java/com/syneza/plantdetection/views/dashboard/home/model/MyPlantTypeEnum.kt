/*
 * Three plain constants with no fields; ordinals follow the declaration order.
 */
package com.syneza.plantdetection.views.dashboard.home.model

enum class MyPlantTypeEnum {
    INDOOR,
    OUTDOOR,
    OTHER
}
