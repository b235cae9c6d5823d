/*
 * Exposes a MapBuilder's entries as a mutable collection. Size, clear and single-entry removal
 * forward to the builder, and the iterator and membership checks come from builder helpers. add
 * and addAll always throw UnsupportedOperationException. removeAll and retainAll call builder.j()
 * first and then defer to the superclass.
 */
package app.collections

import ff.c_2
import kotlin.collections.builders.MapBuilder

internal class MapBuilderEntries<K, V>(private val builder: MapBuilder<K, V>) : c_2<MutableMap.MutableEntry<K, V>>() {
    override val size: Int get() = builder.size
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = MapBuilder.a_2(builder)
    /**
     * Membership is decided by the builder rather than by walking the iterator.
     */
    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean = builder.l(element)
    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = builder.k(elements)

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()

    override fun clear() = builder.clear()
    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean = builder.s(element)
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        builder.j()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        builder.j()
        return super.retainAll(elements)
    }
}
