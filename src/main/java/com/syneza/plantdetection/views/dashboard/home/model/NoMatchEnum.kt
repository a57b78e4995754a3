/*
 * Three plain constants, no fields or methods; ordinals follow the declared order.
 */
package com.syneza.plantdetection.views.dashboard.home.model

enum class NoMatchEnum {
    NO_MATCH,
    ERROR,
    NO_INTERNET
}
