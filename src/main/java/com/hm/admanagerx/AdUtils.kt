/*
 * Wraps the premium, network and remote-config helpers and AdManager's purchase flag in small
 * objects, under the names that different screens call. Each function only forwards or combines
 * these answers.
 */
package com.hm.admanagerx

import android.app.Activity
import android.content.Context
import android.util.Log

/** Checks the screens make before they ask for an ad. */
object AdUtils {
    fun isPremiumUser(context: Context): Boolean = context.isPremiumUser()

    fun isNetworkAvailable(context: Context): Boolean = context.isInternetConnected()

    /** Ads are off for a premium user, or since a purchase in this process. */
    fun isAdDisabled(context: Context): Boolean = context.isPremiumUser() || AdManager.instance.adsDisabled

    /**
     * Ads need both conditions: they are not disabled, and there is a connection.
     */
    fun canShowAds(context: Context): Boolean = !isAdDisabled(context) && context.isInternetConnected()

    fun shouldSkipAds(context: Context): Boolean = !canShowAds(context)

    fun getRemoteInt(key: String): Int = getRemoteConfigInt(key)

    fun logEvent(context: Context, name: String) = logAdEvent(context, name)

    fun logDebug(message: String, tag: String) {
        Log.d(tag, message)
    }
}

/** The same checks under the names other screens use. */
object AdHelper {
    fun isPremium(context: Context): Boolean = AdUtils.isPremiumUser(context)

    fun isNetworkAvailable(context: Context): Boolean = AdUtils.isNetworkAvailable(context)

    fun isAdBlocked(context: Context): Boolean = AdUtils.isAdDisabled(context)

    fun isAdAllowed(context: Context): Boolean = AdUtils.isNetworkAvailable(context)

    fun getRemoteInt(key: String): Int = AdUtils.getRemoteInt(key)

    /**
     * The remote value is read as an Int and only widened, so it never goes beyond the Int range.
     */
    fun getRemoteLong(key: String): Long = AdUtils.getRemoteInt(key).toLong()
}

/** Paywall checks: a purchased user gets no discount offer; the offer is switched remotely. */
object AdManagerX {
    /**
     * Counts as purchased when ads are disabled, meaning the user is premium or bought in this
     * process.
     */
    fun isPurchased(context: Context): Boolean = AdUtils.isAdDisabled(context)

    fun isDiscountEnabled(): Boolean = isDiscountedPaywallEnabled()
}

object AdManagerUtils {
    fun isRestricted(activity: Activity): Boolean = AdManagerX.isPurchased(activity)

    fun canShowAds(): Boolean = AdManagerX.isDiscountEnabled()
}
