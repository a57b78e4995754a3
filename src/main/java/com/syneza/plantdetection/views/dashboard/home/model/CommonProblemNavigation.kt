/*
 * A plain two-value enum with no fields or behaviour of its own.
 */
package com.syneza.plantdetection.views.dashboard.home.model

/**
 * Whether the common problems screen opens on the list or on one problem's sheet.
 */
enum class CommonProblemNavigation {
    LIST,
    PROBLEM
}
