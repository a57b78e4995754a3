/*
 * Casts the producer's result to ViewModelStoreOwner; a null or non-owner result makes the cast
 * throw.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
