/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is produced when a store
 * is first requested.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
