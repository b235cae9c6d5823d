/*
 * Integer helpers for stepped progressions.
 */
package util.math

/**
 * 除数不为0
 */
@PublishedApi
internal fun progressionLastElement(start: Int, end: Int, step: Int): Int =
    when {
        // Subtracts the offset of end from start's residue class, e.g. start 1, end 9, step 3:
        // floorMod(0 - 1, 3) = 2, giving 7.
        step > 0 -> if (start < end) end - floorMod(floorMod(end, step) - floorMod(start, step), step) else end
        step < 0 -> if (start > end) end + floorMod(floorMod(start, -step) - floorMod(end, -step), -step) else end
        else -> throw IllegalArgumentException("Step is zero.")
    }


fun floorMod(x: Int, y: Int): Int {
    val mod = x % y
    // Adds y to a negative remainder, so floorMod(-7, 3) is 2.
    return if (mod < 0) mod + y else mod
}

fun floorMod(x: Long, y: Long): Long {
    val mod = x % y
    return if (mod < 0L) mod + y else mod
}
