/*
 * Keeps up to poolSize released objects in a fixed array used as a stack, so acquire returns the
 * most recently released one. Slots 0 until size hold the pooled objects; type 0 skips the
 * duplicate check on release, while any other type rejects an instance that is already pooled.
 */
package app.pool

import androidx.core.util.Pools

open class ObjectPool(poolSize: Int, val type: Int) : Pools.Pool<Any> {
    val pool = when (type) {
        1 -> {
            require(poolSize > 0) { "The max pool size must be > 0" }
            // Pre-allocate the entire array for max pool capacity
            arrayOfNulls<Any>(poolSize)
        }
        else -> {
            require(poolSize > 0) { "The max pool size must be > 0" }
            arrayOfNulls<Any>(poolSize)
        }
    }

    /**
     * Count of filled slots: the next release writes at index size and the next acquire reads
     * index size - 1.
     */
    var size = 0

    override fun acquire(): Any? {
        val pool = pool
        return when (type) {
            0 -> {
                if (size > 0) {
                    // Decrementing first makes lastIndex the top slot, and clearing that slot
                    // drops the pool's reference.
                    val lastIndex = --size
                    val acquired = pool[lastIndex]
                    pool[lastIndex] = null
                    acquired
                } else {
                    null
                }
            }
            else -> {
                if (size > 0) {
                    val lastIndex = --size
                    val acquired = pool[lastIndex]!!
                    pool[lastIndex] = null
                    acquired
                } else {
                    null
                }
            }
        }
    }

    override fun release(instance: Any): Boolean {
        val pool = pool
        return when (type) {
            0 -> {
                val newSize = size
                val isAdded = if (newSize < pool.size) {
                    pool[newSize] = instance
                    size++
                    true
                } else {
                    false
                }
                isAdded
            }
            else -> {
                val newSize = size
                var foundInPool = false
                // Identity scan over the filled slots only; an instance that is already pooled
                // throws IllegalStateException instead of being stored twice.
                for (i in 0 until newSize) {
                    if (pool[i] === instance) {
                        foundInPool = true
                        break
                    }
                }
                check(!foundInPool) { "Already in the pool!" }
                // Full array: with poolSize 2, after releasing a and b, releasing c returns false
                // and c is not kept.
                if (newSize < pool.size) {
                    pool[newSize] = instance
                    size++
                    true
                } else {
                    false
                }
            }
        }
    }
}
