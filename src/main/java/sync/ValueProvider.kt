/*
 * A named zero-argument supplier of T that a lambda converts to directly.
 */
package sync

fun interface ValueProvider<T> : Function0<T>
