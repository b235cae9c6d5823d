package util.compare

/**
 * Compares [Comparable] objects in reverse natural order.
 */
internal object ReverseNaturalOrder : Comparator<Comparable<Any?>> {
    /**
     * Arguments are swapped, so larger values sort first.
     */
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): java.util.Comparator<Comparable<Any?>> = NaturalOrder
}
