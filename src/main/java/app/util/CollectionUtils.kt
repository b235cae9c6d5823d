package app.util

/** Adds a value to the collection if it's not null */
fun <T : Any> MutableCollection<T>.addIfNotNull(t: T?) {
    if (t != null) add(t)
}

/** Ensure collection has sufficient capacity */
fun hashMapCapacity(i: Int): Int =
    if (i < 3) 3 else i / 3 + i + 1

/**
 * Returns an empty list, a single-element list or the trimmed list itself, depending on the size.
 */
fun <T> compactList(list: ArrayList<T>): List<T> =
    when (list.size) {
        0 -> emptyList()
        1 -> listOf(list.single())
        else -> {
            list.trimToSize()
            list
        }
    }

/**
 * Capacity covers i entries under the 0.75 load factor: i = 6 gives 9, and anything below 3 gives
 * 3.
 */
fun <K : Any, V : Any> newHashMap(i: Int): HashMap<K, V> = HashMap(hashMapCapacity(i))
