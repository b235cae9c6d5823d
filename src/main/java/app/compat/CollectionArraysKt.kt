/*
 * Copies a collection's elements into arrays, using the reported size only as a first guess. Each
 * loop keeps going while the iterator has elements. It grows the array when more elements arrive
 * than reported and trims it when fewer do. Both functions are exposed to Java as toArray.
 */
package app.compat

import java.util.Arrays
import kotlin.jvm.JvmName

/**
 * One shared zero-length array, returned whenever the collection is empty or its iterator yields
 * nothing.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

@JvmName("toArray")
public fun Collection<*>.toTypedArray(): Array<out Any?> {
    val size = this.size
    if (size != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                // next is both the index after i and the count of elements stored so far.
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // the collection yielded more elements than it reported: grow by half
                    var newSize = (next * 3 + 1) ushr 1
                    // Overflow case: cap at Int.MAX_VALUE - 2, or fail if even that leaves no
                    // room.
                    if (newSize <= next) {
                        if (next >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than reported: for a size of 4 with 3 elements, this returns
                    // copyOf(result, 3).
                    return Arrays.copyOf(result, next)
                }
                i = next
            }
        }
    }
    return EMPTY_ARRAY
}

@Suppress("UNCHECKED_CAST")
@JvmName("toArray")
public fun <T> Collection<*>.toTypedArray(array: Array<T>): Array<out T> {
    // The unchecked cast lets any element be stored; an element that doesn't fit the array's real
    // component type fails with ArrayStoreException at the store.
    val target = array as Array<Any?>
    val size = this.size
    if (size == 0) {
        // An empty collection stores null at index 0 of a non-empty caller array to mark that no
        // elements follow.
        if (target.size > 0) {
            target[0] = null
        }
    } else {
        val iterator = iterator()
        if (iterator.hasNext()) {
            // The caller's array is reused whenever it is large enough; otherwise a new array with
            // the same component type is built by reflection.
            var result: Array<Any?> = if (size <= target.size) {
                target
            } else {
                java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                // The array is exactly full. If nothing remains, the result is returned untrimmed,
                // which may be the caller's own array.
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result as Array<T>
                    }
                    // the collection yielded more elements than it reported: grow by half
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        if (next >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The elements fit in the caller's array with room to spare, so that same
                    // array is returned.
                    if (result === target) {
                        // mark the end of the elements in the caller's array
                        target[next] = null
                        return array
                    }
                    return Arrays.copyOf(result, next) as Array<T>
                }
                i = next
            }
        }
        // A non-zero size whose iterator yields nothing is treated like an empty collection.
        if (target.size > 0) {
            target[0] = null
        }
    }
    return array
}
