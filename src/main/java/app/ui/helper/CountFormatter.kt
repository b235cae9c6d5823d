/*
 * Formats a count for display, showing values above 9999 in tens of thousands with a w suffix.
 */
package app.ui.helper

import java.text.DecimalFormat

object CountFormatter {

    fun formatCount(count: Int): String {
        var result = "0"

        if (count != 0) {
            try {
                if (count > 9999) {
                    // For example, 12345 divides to 1.2345 and formats as 1.2w, and 10000 gives
                    // 1.0w.
                    result = DecimalFormat("#.0").format(count.toFloat() / 10000).toString() + "w"
                } else {
                    result = count.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return result
    }
}
