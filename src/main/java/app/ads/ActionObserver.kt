/*
 * Ignores the delivered value itself; a null action makes every call do nothing.
 */
package app.ads

/** Runs [action] on each value the ad layer's live data delivers; [kind] names the event. */
class ActionObserver(val action: (() -> Unit)?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        action?.invoke()
    }
}
