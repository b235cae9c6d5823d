/*
 * Allocates null-filled generic arrays, resizes them by copying, and nulls out single slots or
 * ranges.
 */
package app.collections

internal fun <E> arrayOfNulls(capacity: Int): Array<E?> {
    require(capacity >= 0) { "capacity must be non-negative." }
    // The array's runtime type is an Any array whatever E is, so this cast is unchecked.
    return kotlin.arrayOfNulls<Any>(capacity) as Array<E?>
}

internal fun <T> copyResize(os: Array<T>, newSize: Int): Array<T?> {
    return os.copyOf(newSize)
}

internal fun <E> clearElement(os: Array<E?>, index: Int) {
    os[index] = null
}

internal fun <E> clearRange(os: Array<E?>, from: Int, to: Int) {
    // Clears from inclusive to to exclusive; does nothing when from >= to.
    for (i in from until to) {
        clearElement(os, i)
    }
}
