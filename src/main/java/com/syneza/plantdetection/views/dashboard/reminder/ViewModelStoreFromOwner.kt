package com.syneza.plantdetection.views.dashboard.reminder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda reads the store through owner.value each time it is invoked.
 */
internal fun viewModelStoreFromOwner(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
    { owner.value.viewModelStore }
