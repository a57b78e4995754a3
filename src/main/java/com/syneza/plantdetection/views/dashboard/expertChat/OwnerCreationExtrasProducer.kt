/*
 * Supplies CreationExtras for a view model. The optional callback's extras win; otherwise the
 * owner's default extras are used; otherwise empty extras.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> Any?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras =
            extrasProducer?.let { callback -> callback.invoke() as CreationExtras? }
        if (extras != null) {
            return extras
        }
        // The lazy owner is resolved here, only when the callback gives no extras.
        val owner = ownerDelegate.value
        // An owner without a default factory contributes no extras, so the result is
        // CreationExtras.Empty.
        val provider = owner as? HasDefaultViewModelProviderFactory
        val backup = provider?.defaultViewModelCreationExtras
        return backup ?: CreationExtras.Empty
    }
}
