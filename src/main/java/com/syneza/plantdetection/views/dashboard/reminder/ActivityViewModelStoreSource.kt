/*
 * Yields the activity's ViewModelStore, so view models created through it take the activity's
 * scope.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal val Fragment.activityViewModelStore: () -> ViewModelStore
    get() = { requireActivity().viewModelStore }
