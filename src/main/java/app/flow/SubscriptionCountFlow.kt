/*
 * Holds an integer count as a shared flow that replays one value and drops the oldest when full,
 * emitting the initial state at construction so value has an entry to read from the start.
 */
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

internal class SubscriptionCountFlow(
    initialState: Int
)  : SharedFlowImpl<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST), StateFlow<Int> {

    init {
        tryEmit(initialState) // make initial state
    }

    // the last replayed value in the buffer
    override val value: Int
        get() = synchronized(this) {
            val buffer = h!!
            (buffer[(i + (n() + k - i).toInt() - 1L).toInt() and (buffer.size - 1)] as Number).toInt()
        }
}
