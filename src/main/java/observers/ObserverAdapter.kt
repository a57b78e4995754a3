/*
 * Forwards every observed value, null included, unchanged to the callback.
 */
package observers

import androidx.lifecycle.Observer

/**
 * Observer that hands each value to a callback; [kind] names the observing screen's case and does
 * not change the delivery.
 */
class ObserverAdapter(val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
