/*
 * A named one-argument function type that a lambda converts to directly.
 */
package sync

fun interface CacheLoader<P, R> : Function1<P, R>
