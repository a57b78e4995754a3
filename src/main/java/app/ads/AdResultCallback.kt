/*
 * Passes the delivered value through unchanged; kind is stored but not read here.
 */
package app.ads

/** Hands each failure the ad layer's live data delivers (its message) to [onResult]; [kind] names the loader. */
class AdResultCallback(val kind: Int, val onResult: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onResult(p1)
    }
}
