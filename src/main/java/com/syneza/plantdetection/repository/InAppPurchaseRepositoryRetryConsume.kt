package com.syneza.plantdetection.repository

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.delay

// Waits before trying the purchase again and counts the attempt.
internal suspend fun InAppPurchaseRepository.retryConsume(purchase: Purchase) {
        // The count rises only after the consume call returns, so a failing call leaves it
        // unchanged.
        delay(retryDelayMillis)
        consumePurchase(purchase)
        retryCount++
    }
