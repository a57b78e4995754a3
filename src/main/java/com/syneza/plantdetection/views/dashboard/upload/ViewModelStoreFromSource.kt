/*
 * Returns the view-model store of the lazily resolved owner, initialising the Lazy on its first
 * invocation.
 */
package com.syneza.plantdetection.views.dashboard.upload

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromSource(private val source: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke() = source.value.viewModelStore
}
