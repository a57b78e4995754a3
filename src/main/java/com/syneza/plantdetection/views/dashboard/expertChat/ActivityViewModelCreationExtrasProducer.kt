/*
 * Supplies CreationExtras for a view model scoped to the host activity: the optional callback's
 * extras win, otherwise the activity's default extras are used.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> Any?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras =
            extrasProducer?.let { callback -> callback.invoke() as CreationExtras? }
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
