/*
 * Turns a product details query into LiveData on its manager: the products as a list and keyed by
 * product id, plus a price-failure flag.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsResult

/**
 * Receives the result of a product details query. Mode 0 (in-app products) is only logged; any
 * other mode (subscriptions) publishes the details, or reports that no price could be had.
 */
class ProductDetailsResponseListener(val manager: BillingManager, val mode: Int) :
	com.android.billingclient.api.ProductDetailsResponseListener {

	override fun onProductDetailsResponse(result: BillingResult, detailsResult: QueryProductDetailsResult) {
		val details = detailsResult.productDetailsList
		if (mode == 0) {
			// Logs the code and returns before the list is read, so mode 0 details never reach the
			// manager.
			android.util.Log.e("SPLASH_BILLING", "productDetailsInApp: ${result.responseCode}")
			return
		}
		if (result.responseCode == BillingClient.BillingResponseCode.OK && details.isNotEmpty()) {
			// postValue can be called from any thread; with ids a and b the map is {a, b}, and a
			// repeated id keeps its last entry.
			manager.products.postValue(details)
			manager.productsLiveData.postValue(details.associateBy { it.productId })
			manager.getPriceFailure.postValue(false)
		} else {
			// A failed query and an OK result with an empty list both post true.
			manager.getPriceFailure.postValue(true)
		}
	}
}
