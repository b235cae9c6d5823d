/*
 * Declares only factory signatures. The provider, loader and cache methods take a plain lambda and
 * return it typed as the matching fun interface, or as a map or task type.
 */
package sync

/**
 * 同步构建器，统一创建同步原语的工厂接口
 */
interface SyncBuilder {
    fun <T> lazyValue(initializer: () -> T): SyncTask<T>
    
    /**
     * Because checker is nullable, implementations must handle a call that passes no checker.
     */
    fun <T> lazyValueWithCheck(
        initializer: () -> T,
        checker: ((Boolean) -> T)?,
        onValue: (T) -> Unit
    ): SyncTask<T>
    
    fun <K, V> newHashMap(): SyncMap<K, V>
    
    fun <K, V> newConcurrentMap(): ConcurrentSyncMap<K, V>
    
    fun <T> newProvider(initializer: () -> T): ValueProvider<T>
    
    fun <K, V> newLoaderMap(loader: (K) -> V): CacheLoader<K,V>
    
    fun <K, V> newCacheMap(loader: (K) -> V): CacheFunction<K,V>
    
    fun <T> withDefault(provider: () -> T, defaultValue: T): SyncTask<T>
}
