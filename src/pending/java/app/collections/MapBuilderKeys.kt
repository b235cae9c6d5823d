/*
 * Mutable key view over a MapBuilder: size and clear forward to the builder, and the iterator
 * comes from MapBuilder.d_2. add and addAll always throw, while bulk removal and retention call
 * builder.j() before deferring to the superclass.
 */
package app.collections

import ff.c_2
import kotlin.collections.builders.MapBuilder

internal class MapBuilderKeys<E>(private val builder: MapBuilder<E, *>) : c_2<E>() {
    override val size: Int get() = builder.size
    override fun iterator(): MutableIterator<E> = MapBuilder.d_2(builder)

    /**
     * builder.n returns an index, and any negative value means absent; remove reads builder.t the
     * same way.
     */
    override fun contains(element: E): Boolean = builder.n(element) >= 0

    override fun add(element: E): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    override fun clear() = builder.clear()
    override fun remove(element: E): Boolean = builder.t(element) >= 0
    override fun removeAll(elements: Collection<E>): Boolean {
        builder.j()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        builder.j()
        return super.retainAll(elements)
    }
}
