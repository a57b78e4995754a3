package mediation

/** Relays the full-screen events of a native ad's expanded ad to [listener]. */
class NativeEventRelay(val listener: MediationEventListener)
