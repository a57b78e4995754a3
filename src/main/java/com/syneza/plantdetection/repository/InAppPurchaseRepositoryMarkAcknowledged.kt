/*
 * Records a confirmed acknowledgement in preferences and resets the retry counter to zero.
 */
package com.syneza.plantdetection.repository

internal fun InAppPurchaseRepository.markAcknowledged() {
        prefStore.setPurchaseAcknowledged(true)
        retryCount = 0
    }
