/*
 * Waits 300 ms, then asks the list view model to show its placeholder.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import kotlinx.coroutines.delay

class CarePlantViewModelPlaceholder(private val mViewModel: CarePlantListViewModel) {

    suspend fun showPlaceholderDelay() {
        delay(300)
        mViewModel.showPlaceholder()
    }
}
