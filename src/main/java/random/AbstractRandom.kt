package random

import kotlin.random.Random

abstract class AbstractRandom : Random() {

    abstract val impl: java.util.Random

    override fun nextBits(bitCount: Int): Int {
        // keeps the upper bitCount bits of a random int; yields 0 when bitCount is 0
        return impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    }

    override fun nextInt() = impl.nextInt()

    override fun nextInt(until: Int) = impl.nextInt(until)
}
