package app.billing2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.splash.SplashActionRunnable
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult as ClientResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener as ResultCallback
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.syneza.plantdetection.views.splash.SplashActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Handles all the interactions with Play Store (via Billing library) and maintains connection to
 * it through BillingClient
 */
open class BillingManager(var activity: Activity?, var listener: BillingListener?, var subsSkus: ArrayList<String>?) :
	ResultCallback,
	BillingClientStateListener,
	DefaultLifecycleObserver {
	/**
	 * The app-wide instance the screens share: it connects with the application context when
	 * started, for the subscriptions the app sells.
	 */
	constructor(application: Application) : this(null, null, arrayListOf("yearly", "monthly", "weekly", "weekly_discount")) {
		appContext = application
	}

	private var appContext: Context? = activity?.applicationContext
	private val purchasesFlow = MutableStateFlow<List<Purchase>>(emptyList())
	/** The latest purchases the store reported as updated. */
	val purchases: StateFlow<List<Purchase>> = purchasesFlow
	/** The same purchases for screens that observe them with a lifecycle owner. */
	val purchasesLive: LiveData<List<Purchase>> = purchasesFlow.asLiveData()
	/** Product details of the last query, as a list and by product id. */
	val products = MutableLiveData<List<ProductDetails>>()
	val productsLiveData = MutableLiveData<Map<String, ProductDetails?>>()
	/** Set to true when the product details (prices) could not be had. */
	val getPriceFailure = MutableLiveData<Boolean>()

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
					purchasesFlow.value = purchases
					listener?.let {
						val purchasesList: List<Purchase>? = purchases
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
			// Code 3 (billing unavailable) and any code other than 0, 1 or 7 mean no store can be
			// asked: the listener is told there are no purchases, so the user counts as unpaid.
			3 -> {
				listener?.onProductsPurchased(null)
			}
			// Up to four async requests go out here and may complete in any order. Each listener's
			// mode (0 in-app, 1 subs) tells its result apart.
			0 -> {
				inAppSkus?.let {
					val ps = QueryProductDetailsParams.newBuilder()
					val inAppList = ArrayList<QueryProductDetailsParams.Product>()
					for (sku: String in it) {
						inAppList.add(QueryProductDetailsParams.Product.newBuilder().apply {
							setProductId(sku)
							setProductType("inapp")
						}.build())
					}
					ps.setProductList(inAppList)
					billingClient!!.queryProductDetailsAsync(ps.build(),
						ProductDetailsResponseListener(this, 0)
					)
				}

				subsSkus?.let {
					val ps = QueryProductDetailsParams.newBuilder()
					val inAppList = ArrayList<QueryProductDetailsParams.Product>()
					for (sku: String in it) {
						inAppList.add(QueryProductDetailsParams.Product.newBuilder().apply {
							setProductId(sku)
							setProductType("subs")
						}.build())
					}
					ps.setProductList(inAppList)
					billingClient!!.queryProductDetailsAsync(ps.build(),
						ProductDetailsResponseListener(this, 1)
					)
				}

				// The in-app purchases query uses mode 0, so its result is only logged. Only the
				// subscription query reaches processPurchaseList.
				inAppSkus?.let {
					billingClient!!.queryPurchasesAsync(
						QueryPurchasesParams.newBuilder().apply {
							setProductType("inapp")
						}.build(),
						PurchaseResponseListener(
							this, 0
						)
					)
				}

				subsSkus?.let {
					billingClient!!.queryPurchasesAsync(
						QueryPurchasesParams.newBuilder().apply {
							setProductType("subs")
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
			else -> {
				listener?.onProductsPurchased(null)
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
			// This object is both the purchase-update callback and the connection-state listener.
			billingClient = newClient(activity!!)
			(billingClient)?.startConnection(this)
		}

	}

	/** The client enables pending purchases for one-time products, which the store requires. */
	private fun newClient(context: Context): BillingClient = BillingClient.newBuilder(context)
		.setListener(this)
		.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
		.build()

	/** Connects the app-wide instance (again, if the connection was ended). */
	fun startConnection() {
		val client = billingClient?.takeIf { it.connectionState != BillingClient.ConnectionState.CLOSED }
			?: newClient(appContext ?: return).also { billingClient = it }
		if (!client.isReady) client.startConnection(this)
	}

	override fun onCreate(owner: LifecycleOwner) {
		startConnection()
	}

	fun isReady(): Boolean = billingClient?.isReady == true

	fun launchBillingFlow(activity: Activity, params: BillingFlowParams): ClientResult? =
		billingClient?.launchBillingFlow(activity, params)

	fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
		billingClient?.acknowledgePurchase(params, listener)
			?: listener.onAcknowledgePurchaseResponse(
				ClientResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build()
			)
	}

	/** Acknowledges the purchase of [purchaseToken]; [onResult] gets whether the store confirmed it. */
	open fun acknowledgePurchase(purchaseToken: String, onResult: (Boolean) -> Unit) {
		val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
		acknowledgePurchase(params) { result -> onResult(result.responseCode == BillingClient.BillingResponseCode.OK) }
	}

	/** Ends the connection to the store. */
	fun destroy() {
		billingClient?.endConnection()
	}

	fun terminateBillingFlow() = destroy()
}
