/*
 * Supplies the CreationExtras for a lazily created view model. The owner comes from the lazy
 * delegate only when the provider is invoked, and that owner's default extras are used if it
 * provides them.
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras


import kotlin.jvm.internal.Lambda

class UploadFragmentExtrasProvider(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    // Uses the owner's default extras, or empty extras when the owner has none
    override fun invoke(): CreationExtras {
        val owner = ownerDelegate.value
        val hasDefaultFactory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (hasDefaultFactory != null) hasDefaultFactory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
