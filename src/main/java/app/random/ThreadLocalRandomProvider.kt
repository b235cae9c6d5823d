/*
 * Backs AbstractRandom with the calling thread's ThreadLocalRandom, looked up on every access so
 * each thread uses its own generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.AbstractRandom

class ThreadLocalRandomProvider : AbstractRandom() {

    override val impl: Random
        get() = ThreadLocalRandom.current()

    /**
     * The result is in from until (until - 1); ThreadLocalRandom throws IllegalArgumentException
     * when from is not below until.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }
}
