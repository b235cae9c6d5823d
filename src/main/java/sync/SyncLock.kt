package sync

/**
 * Abstracts acquire and release so NoOpLock can replace a real lock.
 */
interface SyncLock {
    /**
     * acquire lock
     */
    fun lock()

    /**
     * release lock
     */
    fun unlock()


    companion object {
        const val START = 0
    }
}
