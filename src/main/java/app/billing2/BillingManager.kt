package app.billing2

import android.app.Activity
import android.util.Log
import app.libraries.AnimationBinding
import app.splash.SplashActionRunnable
import billing.BillingClient
import billing.ClientResult
import billing.ClientStateListener
import billing.ProductDetailsParams
import billing.ProductParams
import billing.ProductParamsBuilder
import billing.ResultCallback
import com.android.billingclient.api.Purchase
import com.syneza.plantdetection.views.splash.SplashActivity
import components.LowPlantListComponent
import purchases.PendingPurchasesParams
import utils.ListUtils

/**
 * Handles all the interactions with Play Store (via Billing library) and maintains connection to
 * it through BillingClient
 */
class BillingManager(var activity: Activity?, var listener: BillingListener?, var subsSkus: ArrayList<String>?) :
	ResultCallback,
	ClientStateListener {
	/**
	 * Not a constructor parameter: it must be set before setup finishes, otherwise the in-app
	 * details and purchases queries are skipped.
	 */
	var inAppSkus: ArrayList<String>? = null
	var pendingPurchases: List<*>? = null
	var pendingSubscriptions: List<*>? = null
	/**
	 * Only created in init when activity is non-null. The setup callback dereferences it with !!.
	 */
	var billingClient: BillingClient? = null

	/**
	 * Listener to the updated purchase events
	 *
	 * @param billingResult {@link ClientResult}
	 * @param purchases     list of updated purchases if present
	 */
	override fun onPurchasesUpdated(
		billingResult: ClientResult, purchases: List<Purchase>?
	) {
		// Response codes: 0 OK, 1 canceled, 7 item already owned
		when (billingResult.responseCode) {
			// An OK result with null purchases does nothing, and no splash action runs.
			0 -> {
				if (purchases != null) {
					listener?.let {
						val purchasesList =
							ListUtils.toPurchaseList(purchases)
						val activity = it as SplashActivity
						Log.e("SPLASH_BILLING", "billingPurchased: ")
						if (purchasesList != null) {
							for (purchase in purchasesList) {
								activity.processPurchase(purchase)

							}
						} else {
							// When conversion yields null, splash action 0 runs, the same as a
							// cancel.
							activity.runOnUiThread(SplashActionRunnable(activity, 0))

						}

					}
				}
			}
			1 -> {
				listener?.let {
					val activity = it as SplashActivity
					Log.e("SPLASH_BILLING", "billingCanceled: ")
					activity.runOnUiThread(SplashActionRunnable(activity, 0))
				}
			}
			7 -> {
				listener?.let {
					val activity = it as SplashActivity
					Log.e("SPLASH_BILLING", "itemAlreadyOwned:")
					// Already owned runs splash action 1, where cancel runs action 0.
					activity.runOnUiThread(SplashActionRunnable(activity, 1))
				}
			}
		}
	}

	/**
	 * Called to notify that connection to billing service was lost
	 */
	override fun onBillingServiceDisconnected() {
	}

	/**
	 * Handles the setup result and, on success, queries product details and purchases
	 */
	override fun onBillingSetupFinished(billingResult: ClientResult) {
		// Response codes: 0 OK, 1 canceled, 7 item already owned
		when (billingResult.responseCode) {
			// Code 3 is ignored, and any code other than 0, 1, 3 or 7 also falls through with no
			// action.
			3 -> {

			}
			// Up to four async requests go out here and may complete in any order. Each listener's
			// mode (0 in-app, 1 subs) tells its result apart.
			0 -> {
				inAppSkus?.let {
					val ps = AnimationBinding(null)
					val inAppList = ArrayList<ProductParams>()
					for (sku: String in it) {
						inAppList.add(ProductParamsBuilder().apply {
							productId = sku
							productType = "inapp"
						}.build())
					}
					ps.setProducts(inAppList)
					billingClient!!.queryProductDetailsAsync(ProductDetailsParams(ps),
						ProductDetailsResponseListener(this, 0)
					)
				}

				subsSkus?.let {
					val ps = AnimationBinding(null)
					val inAppList = ArrayList<ProductParams>()
					for (sku: String in it) {
						inAppList.add(ProductParamsBuilder().apply {
							productId = sku
							productType = "subs"
						}.build())
					}
					ps.setProducts(inAppList)
					billingClient!!.queryProductDetailsAsync(ProductDetailsParams(ps),
						ProductDetailsResponseListener(this, 1)
					)
				}

				// The in-app purchases query uses mode 0, so its result is only logged. Only the
				// subscription query reaches processPurchaseList.
				inAppSkus?.let {
					billingClient!!.queryPurchasesAsync(
						LowPlantListComponent(0).apply {
							this.productType = "inapp"
						}.build(),
						PurchaseResponseListener(
							this, 0
						)
					)
				}

				subsSkus?.let {
					billingClient!!.queryPurchasesAsync(
						LowPlantListComponent(0).apply {
							this.productType = "subs"
						}.build(),
						PurchaseResponseListener(
							this, 1
						)
					)
				}
			}
			7 -> {
				listener?.let {
					val activity = it as SplashActivity
					Log.e("SPLASH_BILLING", "itemAlreadyOwned:")
					activity.runOnUiThread(SplashActionRunnable(activity, 1))
				}
			}
			1 -> {
				listener?.let {
					val activity = it as SplashActivity
					Log.e("SPLASH_BILLING", "billingCanceled: ")
					activity.runOnUiThread(SplashActionRunnable(activity, 0))
				}
			}
		}
	}

	/**
	 * BillingManager constructor
	 *
	 * @param subsSkus   array of subscription skus
	 * @param activity   activity
	 * @param listener   billing listener
	 */
	init {
		// With a null activity no client is created and no connection starts, so none of the
		// callbacks here ever run.
		if (activity != null) {
			val pendingPurchasesParams = PendingPurchasesParams(false)
			// Construction throws IllegalArgumentException unless these params report one-time
			// products enabled.
			if (!pendingPurchasesParams.oneTimeProductsEnabled) {
				throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
			}
			// This object is both the purchase-update callback and the connection-state listener.
			billingClient = BillingClient(pendingPurchasesParams, activity!!, this)
			(billingClient)?.startConnection(this)
		}

	}
}
