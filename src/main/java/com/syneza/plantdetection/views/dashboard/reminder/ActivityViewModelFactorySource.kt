/*
 * Returns a lambda that fetches the host activity's default ViewModel factory on every call.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal val Fragment.activityViewModelFactory: () -> ViewModelProvider.Factory
    get() = { requireActivity().defaultViewModelProviderFactory }
