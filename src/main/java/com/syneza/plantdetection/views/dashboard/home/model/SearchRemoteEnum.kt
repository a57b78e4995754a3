/*
 * Lists the three possible outcomes of the search gate; callers match on them to decide whether a
 * search may run.
 */
package com.syneza.plantdetection.views.dashboard.home.model

/**
 * Search gate: PREMIUM opens freely, COUNT_MINUS spends a search credit, PRO_SCREEN opens the
 * paywall.
 */
enum class SearchRemoteEnum {
    PREMIUM,
    COUNT_MINUS,
    PRO_SCREEN
}
