/*
 * Mutable values view over a MapBuilder, built on java.util.AbstractCollection. size and clear
 * forward to the builder, add and addAll always throw, and removals go through builder index
 * lookups.
 */
package app.collections

import java.util.AbstractCollection
import kotlin.collections.builders.MapBuilder

internal class MapBuilderValues<V>(private val builder: MapBuilder<*, V>) : AbstractCollection<V>() {
    override val size: Int get() = builder.size
    override fun iterator(): MutableIterator<V> = MapBuilder.e_2(builder)
    override fun contains(element: V): Boolean = builder.o(element) >= 0

    override fun add(element: V): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    override fun clear() = builder.clear()
    override fun remove(element: V): Boolean {
        builder.j()
        // Looks up one index with builder.o; a negative result returns false, otherwise builder.u
        // receives that index and true is returned. builder.j() runs even when nothing is removed.
        val index = builder.o(element)
        if (index < 0)
            return false
        builder.u(index)
        return true
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        builder.j()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        builder.j()
        return super.retainAll(elements)
    }
}
