/*
 * Public entry point that wraps any array in ArrayIterator.
 */
package app.compat

public fun <T> iterator(array: Array<T>): Iterator<T> = ArrayIterator(array)
