/*
 * Runs startInsectObserverBlock inside the view lifecycle owner's g block.
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.g

internal suspend fun UploadFragment.startInsectObserver() {
    viewLifecycleOwner.g {
        startInsectObserverBlock()
    }
}
