/*
 * Implements the a_2 overrides with the calling thread's ThreadLocalRandom, so each thread draws
 * from its own generator.
 */
package app.util.random

import ch.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : a_2() {
    override fun e(): Random {
        return ThreadLocalRandom.current()
    }

    override fun d(from: Long, until: Long): Long {
        val threadLocalRandom = ThreadLocalRandom.current()
        // Returns a value in [from, until). It throws IllegalArgumentException when from is not
        // less than until.
        return threadLocalRandom.nextLong(from, until)
    }

}
