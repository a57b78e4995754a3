/*
 * Wraps one string resource id; resId() returns it unchanged.
 */
package app.ads.interstitial

/** An interstitial unit: the string resource that holds its unit id. */
class AdUnit(private val resId: Int) {
    fun resId(): Int = resId
}
