/*
 * Iterates an array in index order with a single cursor; an overrun throws NoSuchElementException
 * and leaves the cursor at array.size.
 */
package app.compat

internal class ArrayIterator<T>(private val array: Array<out T>) : Iterator<T> {
    private var position: Int = 0

    override fun hasNext(): Boolean = position < array.size

    override fun next(): T = try {
        array[position++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        position--
        throw NoSuchElementException(e.message)
    }
}
