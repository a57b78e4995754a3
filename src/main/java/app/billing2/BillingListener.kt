/*
 * A single-method listener through which purchase lookups report their outcome.
 */
package app.billing2

import com.android.billingclient.api.Purchase

/** Told of the purchases a [BillingManager] found: null when there are none or the query failed. */
interface BillingListener {
	fun onProductsPurchased(purchases: List<Purchase>?)
}
