/*
 * Callbacks that a relay forwards, one for each full-screen ad event. A failure to show carries a
 * code and a message.
 */
package mediation

/**
 * What a mediation relay reports to the network adapter it serves: the full-screen events of the
 * ad it relays.
 */
interface MediationEventListener {
    fun onAdOpened()
    fun onAdClosed()
    fun onAdFailedToShow(code: Int, message: String)
    fun onAdImpression()
    fun onAdClicked()
}
