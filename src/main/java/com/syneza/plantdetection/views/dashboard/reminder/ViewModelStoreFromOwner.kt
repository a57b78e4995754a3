package com.syneza.plantdetection.views.dashboard.reminder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.e_2

/**
 * Lambda reads the store through e_2.a(owner) each time it is invoked.
 */
internal fun viewModelStoreFromOwner(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
    { e_2.a(owner).viewModelStore }
