/*
 * Wraps ownerProducer in a lambda typed as ViewModelStoreOwner; each call returns this fragment.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal val Fragment.storeOwnerProducer: () -> ViewModelStoreOwner
    get() {
        val producer = ownerProducer
        return { producer() }
    }
