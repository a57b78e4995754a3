package com.syneza.plantdetection.views.dashboard.upload

/**
 * The upload screen's view model stands in app.ui.support under the name the view-model factory
 * builds it by.
 */
typealias UploadViewModel = app.ui.support.UploadRequestHolder
