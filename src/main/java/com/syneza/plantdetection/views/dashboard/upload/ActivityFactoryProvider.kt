/*
 * Returns the host activity's default view-model factory on each call; requireActivity throws if
 * the fragment is detached.
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.fragment.app.Fragment

class ActivityFactoryProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
