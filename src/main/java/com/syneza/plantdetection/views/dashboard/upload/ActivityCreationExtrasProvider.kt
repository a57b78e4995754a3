/*
 * Returns the host activity's default view-model creation extras, read each time it is invoked
 * while the fragment is attached.
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.fragment.app.Fragment

class ActivityCreationExtrasProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke() = fragment.requireActivity().defaultViewModelCreationExtras
}
