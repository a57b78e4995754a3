package adapter

import mediation.MediationEventListener

/** Relays the events of a mediated interstitial to [listener]. */
class FullScreenEventRelay(val listener: MediationEventListener)
