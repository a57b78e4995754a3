/*
 * Supplies a ViewModel factory when invoked: it gets the lazily resolved store owner and returns
 * that owner's default factory, or the fragment's own when the owner doesn't offer one.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ReminderFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner on the first call only.
        val ownerViewModelStore = ownerProducer.value
        return (ownerViewModelStore as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
