/*
 * Casts the fragment from FragmentOwnerProvider to ViewModelStoreOwner, which succeeds because
 * Fragment implements that interface.
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.ViewModelStoreOwner

class OwnerCastProvider(private val provider: FragmentOwnerProvider) : () -> Any {
    override fun invoke() = provider() as ViewModelStoreOwner
}
