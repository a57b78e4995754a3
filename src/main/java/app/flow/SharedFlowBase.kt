package app.flow

/**
 * A base class for shared flows that use slots to keep track of their collectors.
 */
internal abstract class SharedFlowBase {
    /**
     * The slots of type [SharedFlowSlot], grown when every slot is taken. An entry stays
     * null until a slot is first created at that index.
     */
    protected var slots: Array<SharedFlowSlot?>? = null // allocated when needed

    /**
     * The number of subscriptions to this shared flow.
     * This is the number of allocated (but not necessary used right now) slots.
     */
    var collectorCount: Int = 0
        private set

    /**
     * The index to allocate the next free slot at.
     */
    var nextIndex: Int = 0
        private set

    /**
     * Flow of the subscription count, updated when a slot is allocated or freed.
     */
    var subscriptionCount: SubscriptionCountFlow? = null

    protected abstract fun createSlot(): SharedFlowSlot
    protected abstract fun createSlotArray(): Array<SharedFlowSlot?>

    /**
     * Allocates a free slot in the shared flow, creating or growing the slot array when needed,
     * and raises the subscription count by one.
     */
    protected fun allocateSlot(): SharedFlowSlot {
        // The counter is read under the lock but updated only after the lock is released, so the
        // two locks are never held together.
        val counter: SubscriptionCountFlow?
        val slot = synchronized(this) {
            // allocate slots
            val slots = slots.let {
                when {
                    // The slot array is created lazily on the first allocation.
                    it == null -> createSlotArray().also { slots = it }
                    // grow when every slot is taken
                    collectorCount >= it.size -> it.copyOf(2 * it.size).also { slots = it }
                    else -> it
                }
            }
            // The scan goes round the array from nextIndex until allocateLocked accepts a slot,
            // creating slot objects for empty entries on the way.
            var index = nextIndex
            var slot: SharedFlowSlot
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                // The index wraps to the start; e.g. with size 4, index 3 moves to 0.
                if (++index >= slots.size) index = 0
                if (slot.allocateLocked(this)) break
            }
            // The next scan starts just past the slot taken here.
            nextIndex = index // update "enqueue" index for next time
            collectorCount++
            counter = subscriptionCount
            slot
        }
        if (counter != null) {
            // Locking the counter makes the read of value and the emit of value + 1 one step
            // against other updates.
            synchronized(counter) { counter.tryEmit(counter.value + 1) }
        }
        return slot
    }

    /**
     * Frees the specified slot in the shared flow and lowers the subscription count by one.
     */
    protected fun freeSlot(slot: SharedFlowSlot) {
        val counter: SubscriptionCountFlow?
        val cont = synchronized(this) {
            // This must stay paired with the increment in allocateSlot, once per allocated slot.
            collectorCount--
            counter = subscriptionCount
            // reset the next index to zero when there are no more collectors
            if (collectorCount == 0) nextIndex = 0
            // freeLocked returns continuations that are resumed below, after the lock is released.
            slot.freeLocked(this)
        }
        // Resume the continuations released together with the slot
        for (c in cont) {
            // Null entries are skipped.
            c?.resumeWith(Result.success(Unit))
        }
        if (counter != null) {
            synchronized(counter) { counter.tryEmit(counter.value - 1) }
        }
    }
}
