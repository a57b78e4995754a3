/*
 * Picks a view model factory: the owner's default factory when the owner has one, otherwise the
 * fragment's default factory.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return run {
            // Reading value resolves the lazy owner; an owner that is not a
            // HasDefaultViewModelProviderFactory falls through to the fragment's factory.
            val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
            val factory = owner?.defaultViewModelProviderFactory
            factory ?: fragment.defaultViewModelProviderFactory
        }
    }
}
