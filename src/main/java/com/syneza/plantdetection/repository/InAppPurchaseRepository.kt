/*
 * Keeps store purchases settled. On creation it collects the billing manager's purchase stream and
 * acknowledges each purchase that is not yet acknowledged, while consumePurchase consumes one
 * purchase on request. Both paths report success by posting Pair(true, true) to purchaseState, and
 * consumption also marks the user premium in prefStore. The two paths share one retryCount, which
 * is reset to 0 on success, so a failing acknowledgement and a failing consumption draw on the
 * same retry budget.
 */
package com.syneza.plantdetection.repository

import com.android.billingclient.api.Purchase
import app.billing2.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.AppPrefs
import app.store.SettingsStore

class InAppPurchaseRepository(
    internal val billingClientLifecycle: BillingManager,
    val prefStore: AppPrefs
) {
    var retryCount = 0
    /**
     * Coroutines launched here run on the main thread, so retryCount updates and retry delays
     * happen there.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    val purchaseState = SettingsStore()
    internal val retryDelayMillis = 2000L

    init {
        scope.launch {
            billingClientLifecycle.purchases.collect { purchases ->
                purchases.forEach { purchase ->
                    if (!purchase.isAcknowledged) acknowledgePurchase(purchase)
                }
            }
        }
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        billingClientLifecycle.acknowledgePurchase(purchase.purchaseToken) { isAcknowledged ->
            if (isAcknowledged) {
                purchaseState.postValue(Pair(true, true))
                scope.launch {
                    retryCount = 0
                }
            } else if (retryCount < 3) {
                // Retry after a pause, at most three times
                scope.launch {
                    delay(retryDelayMillis)
                    // The count is checked before it is raised, so failures at counts 0, 1 and 2
                    // each schedule a retry, and a failure at count 3 stops retrying.
                    retryCount++
                    acknowledgePurchase(purchase)
                }
            }
        }
    }

    /**
     * Consumes the purchase at the store; once consumed it counts as premium, else it is tried
     * again after a pause, at most three times.
     */
    fun consumePurchase(purchase: Purchase) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // With no billing client, the call returns without consuming or reporting anything.
        val client = billingClientLifecycle.billingClient ?: return
        client.consumeAsync(params) { result, _ ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchaseState.postValue(Pair(true, true))
                prefStore.setIsPremiumUser(true)
                scope.launch { retryCount = 0 }
            } else if (retryCount < 3) {
                scope.launch { retryConsume(purchase) }
            }
        }
    }
}
