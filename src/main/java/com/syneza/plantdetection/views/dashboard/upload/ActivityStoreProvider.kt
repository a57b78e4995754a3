/*
 * Returns the host activity's view-model store, looked up on each invocation through
 * requireActivity.
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.fragment.app.Fragment

class ActivityStoreProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
