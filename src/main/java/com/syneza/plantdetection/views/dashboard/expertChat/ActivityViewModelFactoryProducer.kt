/*
 * Supplies the host activity's default view model factory, so view models are built by the
 * activity's factory, not the fragment's.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
