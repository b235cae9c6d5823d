/*
 * Adapts a java.util.concurrent Lock to SyncLock by forwarding each call; when no lock is given it
 * uses a new ReentrantLock.
 */
package sync

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class LockWrapper(val lock: Lock = ReentrantLock()) : SyncLock {
    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }

}
