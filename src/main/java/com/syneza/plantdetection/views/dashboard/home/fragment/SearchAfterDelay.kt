/*
 * Waits 300 ms, then searches with searchText as it stands after the wait.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import kotlinx.coroutines.delay

suspend fun SearchPlantViewModel.searchAfterDelay() {
    delay(300)
    search(searchText)
}
