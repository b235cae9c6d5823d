package app.permission

import android.util.Size
import java.util.Comparator

/**
 * Orders sizes by area, smallest first; for example, 2x3 (6) sorts before 4x2 (8).
 */
class SizeAreaComparator : Comparator<Size> {
    override fun compare(lhs: Size, rhs: Size): Int {
        // We cast here to ensure the multiplications won't overflow
        return java.lang.Long.signum(
            lhs.width.toLong() * lhs.height -
                rhs.width.toLong() * rhs.height
        )
    }
}
