/*
 * Four constants only; their declaration order fixes each one's ordinal.
 */
package com.syneza.plantdetection.views.dashboard.home.model

/**
 * The scan mode chosen on home (or another screen) before opening home_upload.
 */
enum class HomeNavigation {
    IDENTIFY,
    DIAGNOSE,
    MUSHROOM,
    INSECT_IDENTIFY
}
