/*
 * Shows each of the two paywall dialogs, InAppSubscriptionActivity and InAppPurchaseActivity, over
 * MainActivity, then picks the second plan and presses Subscribe. RefusingStore replaces the app's
 * billing client, so every flow is noted and answered as disconnected. Four subscription products
 * built from JSON go into the products LiveData for the paywalls to list. The test then checks
 * that the video paywall's clip can be opened, that both flows asked for the monthly plan, and
 * that the user is not marked premium.
 */
package com.syneza.plantdetection.views.inAppPurchase

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.*
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.application.PlantApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import plant.identifier.plantparentai.app.R
import standin.StandInServers

/** Each paywall's chosen plan goes to Play Billing; the store, not reachable here, refuses it and the user stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaywallSubscribeTest {
    /** Play Billing answering ready (no Play service here): a flow is noted by its product (the library's own getters) and refused as disconnected. */
    internal class RefusingStore : BillingClient() {
        val flows = mutableListOf<String>()
        private val disconnected = BillingResult.newBuilder().setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED).build()
        /**
         * Reporting ready and connected lets callers launch a flow directly, without starting a
         * connection first.
         */
        override fun isReady() = true
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            // The flow's params must hold exactly one product or single fails. Its id is added to
            // flows in call order.
            flows += (params.zzk().single() as BillingFlowParams.ProductDetailsParams).zza().productId
            // Every launched flow gets SERVICE_DISCONNECTED back, so no purchase is ever
            // completed.
            return disconnected
        }
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun isFeatureSupported(feature: String) = disconnected
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = disconnected
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = disconnected
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = disconnected
        /**
         * The asynchronous calls below never invoke their listeners, so code waiting on them never
         * gets an answer.
         */
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) {}
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) {}
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) {}
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) {}
        override fun endConnection() {}
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {}
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) {}
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) {}
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) {}
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) {}
        override fun startConnection(l: BillingClientStateListener) {}
    }

    /**
     * Casting to PlantApplication gives access to billingClientLifecycle, whose client and
     * products the test replaces.
     */
    private val app = RuntimeEnvironment.getApplication() as PlantApplication

    /**
     * Builds a weekly subscription through ProductDetails' private constructor, reusing the id in
     * the base plan id and the offer token.
     */
    private fun product(id: String, price: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
            """{"productId":"$id","type":"subs","subscriptionOfferDetails":[{"basePlanId":"$id-plan","offerIdToken":"$id-offer",
               "pricingPhases":[{"formattedPrice":"$price","priceAmountMicros":1,"priceCurrencyCode":"USD","billingPeriod":"P1W","recurrenceMode":1}]}]}""")

    @After
    fun stop() = StandInServers.stop()

    @Test
    fun chosenPlanIsAskedOfTheStoreOnEachPaywall() {
        StandInServers.start()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The store is put in after the activity is set up and before any paywall is shown.
        val store = RefusingStore().also { app.billingClientLifecycle.billingClient = it }
        // Four plans are offered. The paywalls are expected to list monthly second, and the price
        // check below confirms it.
        app.billingClientLifecycle.productsLiveData.value = mapOf("weekly" to "$2.99", "monthly" to "$6.99",
            "yearly" to "$29.99", "weekly_discount" to "$1.49").mapValues { (id, price) -> product(id, price) }
        fun chooseMonthlyAndSubscribe(paywall: DialogFragment, stopAutoScroll: () -> Unit) {
            paywall.show(activity.supportFragmentManager, "paywall")
            // Running the transaction at once creates the paywall's view, so its handler exists
            // and can be stopped.
            activity.supportFragmentManager.executePendingTransactions()
            // A paywall scrolls its list for ever (the looper would never idle): stopped as its onDestroy stops it.
            stopAutoScroll()
            shadowOf(Looper.getMainLooper()).idle()
            // getChildAt(1) is the second laid-out row, and its price must read $6.99, the monthly
            // plan.
            val monthly = paywall.requireView().findViewById<RecyclerView>(R.id.rvSubscription).getChildAt(1)
            assertEquals("$6.99", monthly.findViewById<TextView>(R.id.tvPrice).text.toString())
            // The row is selected before Subscribe is pressed, so the flow carries the monthly
            // product.
            monthly.performClick()
            paywall.requireView().findViewById<View>(R.id.btnSubscribeNow).performClick()
        }
        // The first paywall is dismissed and its transaction run before the second is shown under
        // the same "paywall" tag.
        InAppSubscriptionActivity().also { chooseMonthlyAndSubscribe(it) { it.handler = null } }.dismiss()
        activity.supportFragmentManager.executePendingTransactions()
        val videoPaywall = InAppPurchaseActivity().also { chooseMonthlyAndSubscribe(it) { it.handler = null } }
        // The video paywall's clip is a resource of the app.
        val video = videoPaywall.requireView().findViewById<VideoView>(R.id.ivHeader)
        // openInputStream must return a stream for the clip's URI; the !! fails the test if it
        // returns null instead.
        app.contentResolver.openInputStream(Uri.parse(shadowOf(video).videoURIString))!!.close()
        // One monthly flow is recorded per paywall, in the order the paywalls were shown.
        assertEquals(listOf("monthly", "monthly"), store.flows)
        // A refused flow leaves the premium flag unset.
        assertFalse(videoPaywall.prefStoreImpl.getIsPremiumUser())
    }
}
