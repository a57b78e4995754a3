/*
 * Builds a lambda that returns the owner's default creation extras, or CreationExtras.Empty if the
 * owner has no default factory.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun viewModelExtrasFromOwner(owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras = {
    val storeOwner = owner.value
    // Owners without a default factory get empty extras
    (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
