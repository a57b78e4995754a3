package com.syneza.plantdetection.views.dashboard.expertChat

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment it holds, as a no-argument function producing a Fragment.
 */
private class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
