/*
 * Passes the view lifecycle owner and a block to o0_2.g, where the block collects the view model's
 * permission state into UploadFragmentCollector(fragment, 4).
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.o0_2

suspend fun initObserver7(fragment: UploadFragment) {
    // permission state
    o0_2.g(fragment.viewLifecycleOwner) {
        fragment.viewModel().permissionState.collect(UploadFragmentCollector(fragment, 4))
    }
}
