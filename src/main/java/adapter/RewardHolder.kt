package adapter

import mediation.MediationEventListener

/** Relays the events of a mediated rewarded ad to [listener]. */
class RewardHolder(val listener: MediationEventListener)
