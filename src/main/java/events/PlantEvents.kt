/*
 * One shared flow carries every app event, and subscribers filter the events by type.
 */
package events

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide events between screens and the reminder receiver (30: a reminder was moved to its next
 * time, so reminder lists reload).
 */
val flowStateToUpdatePlantDetails = MutableSharedFlow<Any>(extraBufferCapacity = 16)

object PlantEvents {
    /** Collects the events of type [T] until the calling coroutine is cancelled. */
    suspend inline fun <reified T> subscribe(crossinline onEvent: (T) -> Unit) {
        // Nothing is replayed: only events sent after collection starts arrive. The 16-slot buffer
        // keeps emitters from suspending on slow subscribers.
        flowStateToUpdatePlantDetails.collect { if (it is T) onEvent(it) }
    }
}
