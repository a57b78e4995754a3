package mediation

/** Relays the full-screen events of a banner's expanded ad to [listener]. */
class BannerEventRelay(val listener: MediationEventListener)
