package runner

/**
 * Runs a block and hands back its result, or null when the block throws.
 */
object SafeRunner {
    inline fun <T> execute(block: () -> T): T? =
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
}
