/*
 * Every lookup reads the product's subscription offers in the order the store lists them and takes
 * the first match, so a base plan with several offers yields its first one. A product without
 * subscription offers gives null everywhere. renewalPrice takes the last pricing phase; for
 * example, a free trial followed by a monthly price gives the monthly price.
 */
package billing

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/** Builds the store's purchase flow for one subscription offer of a product. */
object BillingPeriodParser {

    /** The offer with [offerToken]; null when the product has no such offer. */
    fun buildBillingFlowParams(productDetails: ProductDetails, offerToken: String): BillingFlowParams? =
        productDetails.subscriptionOfferDetails
            ?.firstOrNull { it.offerToken == offerToken }
            ?.let { flowParams(productDetails, it.offerToken) }

    /** The first offer of base plan [basePlanId]; null when the product has no such plan. */
    fun buildFlowParams(productDetails: ProductDetails, basePlanId: String): BillingFlowParams? =
        productDetails.subscriptionOfferDetails
            ?.firstOrNull { it.basePlanId == basePlanId }
            ?.let { flowParams(productDetails, it.offerToken) }

    /** The offer a paywall sells for [productDetails]: its first one; null without product or offer. */
    fun firstOffer(productDetails: ProductDetails?): ProductDetails.SubscriptionOfferDetails? =
        productDetails?.subscriptionOfferDetails?.firstOrNull()

    /** The price that offer renews at, as the store formats it; null without product or offer. */
    fun renewalPrice(productDetails: ProductDetails?): String? =
        firstOffer(productDetails)?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice

    /**
     * One product per flow. The offer token picks which offer the store sells, and
     * buildBillingFlowParams passes the matching offer's own token.
     */
    private fun flowParams(productDetails: ProductDetails, offerToken: String): BillingFlowParams =
        BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
}
