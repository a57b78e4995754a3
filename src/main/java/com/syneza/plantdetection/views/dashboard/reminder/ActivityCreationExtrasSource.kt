/*
 * Gives a lambda that reads the host activity's default creation extras each time it is called.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal val Fragment.defaultActivityViewModelCreationExtras: () -> CreationExtras
    get() = { requireActivity().defaultViewModelCreationExtras }
