/*
 * Both methods have empty bodies, so paired lock and unlock calls never block or throw.
 */
package sync

/**
 * 空锁实现类，适用于某些只希望有锁对象接口而不需要实际同步操作的场景
 */
object NoOpLock : SyncLock {
    override fun lock() {
    }

    override fun unlock() {
    }
}
