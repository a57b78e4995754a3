/*
 * Fetches the zone time through the holder's analytics and publishes loading, then success or
 * error, on zoneState.
 */
package com.syneza.plantdetection.views.dashboard.upload

import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.ui.support.UploadRequestHolder

internal suspend fun getZoneTime(viewModel: UploadRequestHolder, zone: String) {
    viewModel.zoneState.emit(ExploreDetailLoading.INSTANCE)
    runCatching {
        viewModel.analytics.fetchZoneTime(zone)
    }.onSuccess {
        // The fetched value is not passed on: success carries null, so collectors learn that the
        // call finished but not what it returned.
        viewModel.zoneState.emit(ExploreDetailSuccess(null))
    }.onFailure {
        viewModel.zoneState.emit(ErrorState(it))
    }
}
