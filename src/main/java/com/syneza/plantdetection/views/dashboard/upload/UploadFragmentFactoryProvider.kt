/*
 * Picks the ViewModelProvider.Factory for a lazily created view model. When invoked, it resolves
 * the owner from the lazy delegate and uses that owner's default factory if it has one, otherwise
 * the given fragment's default factory.
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner


import kotlin.jvm.internal.Lambda

class UploadFragmentFactoryProvider(
    val thisViewModels: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    // Prefers the owner's default factory, falling back to the fragment's own
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // For example, an owner that implements only ViewModelStoreOwner gives null here, so the
        // fragment's default factory is returned instead.
        val hasDefaultFactory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return hasDefaultFactory?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
