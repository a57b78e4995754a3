/*
 * Returns the wrapped fragment itself, which OwnerCastProvider then casts to ViewModelStoreOwner.
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke() = fragment
}
