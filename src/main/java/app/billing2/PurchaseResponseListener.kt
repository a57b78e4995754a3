package app.billing2

import android.util.Log
import com.android.billingclient.api.BillingResult as ClientResult
import com.android.billingclient.api.PurchasesResponseListener as ResultListener
import com.android.billingclient.api.Purchase
import com.syneza.plantdetection.views.splash.SplashActivity

/**
 * Receives the result of a purchases query and passes it on to the splash screen.
 * Mode 0 only logs the result, any other mode forwards the purchases.
 */
class PurchaseResponseListener(val manager: BillingManager, val mode: Int) :
	ResultListener {

	override fun onQueryPurchasesResponse(result: ClientResult, purchasesList: List<Purchase>) {

		// Mode 0 never forwards anything: all three branches only log, whatever the response code
		// or list contents.
		when (mode) {
			0 -> {
				// Check billingResult
				// Process the result.
				val responseCode = result.responseCode
				// successfully queried purchases / no purchases found
				if (responseCode == 0) {
					if (purchasesList.isNotEmpty()) {
						manager.listener?.let {
							Log.e("SPLASH_BILLING", "queryPurchaseResultInApp: ")
						}
					} else {
						manager.listener?.let {
							Log.e("SPLASH_BILLING", "queryPurchaseResultInApp: ")
						}
					}
				} else {
					manager.listener?.let {
						Log.e("SPLASH_BILLING", "queryPurchaseResultInApp: ")
					}
				}
			}
			else -> {
				// Check billingResult
				// Process the result.
				val responseCode = result.responseCode
				// successfully queried purchases / no purchases found
				if (responseCode == 0) {
					// An empty list and any non-zero response code both pass null, so the splash
					// screen sees "no purchases" and "query failed" the same way.
					if (purchasesList.isNotEmpty()) {
						// The listener is cast to SplashActivity, so any other BillingListener
						// throws ClassCastException here.
						manager.listener?.let {
							(it as SplashActivity).onProductsPurchased(purchasesList)
						}
					} else {
						manager.listener?.let {
							(it as SplashActivity).onProductsPurchased(null)
						}
					}
				} else {
					manager.listener?.let {
						(it as SplashActivity).onProductsPurchased(null)
					}
				}
			}
		}
	}
}
