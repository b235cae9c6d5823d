/*
 * Formats counts for display, switching to a "w" unit with one decimal (value divided by 10000)
 * above 9999.
 */
package app.util2

import java.text.DecimalFormat

/**
 * 将数字格式化为"w"单位（超过9999显示为w，否则显示原数字）
 * @param value 输入数值（Long类型）
 * @param default 输入为0时的返回值
 * @return 格式化后的字符串（如：12000 → "1.2w"，8888 → "8888"）
 */
fun formatLongOrDefault(value: Long, default: String): String {
    val zeroOrBlank = 0
    return if (value != zeroOrBlank.toLong()) {
        val formatValue = try {
            when {
                value > 9999 -> {
                    // 12000 / 10000 = 1.2 gives "1.2w", and 10000 gives "1.0w", because "#.0"
                    // always keeps one decimal.
                    val wanFormat = DecimalFormat("#.0").format(value.toFloat() / 10000)
                    "${wanFormat}w"  // 使用字符串模板简化拼接
                }

                else -> value.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
        formatValue
    } else default
}

/**
 * Counts above Int.MAX_VALUE are formatted here in double precision. Smaller counts go to the Int
 * overload, where 0 gives an empty string.
 */
fun formatCount(count: Long): String =
    if (count > Int.MAX_VALUE) "${DecimalFormat("#.0").format(count.toDouble() / 10000)}w" else formatCount(count.toInt())

fun formatCount(count: Int): String {
    return try {
        when {
            count == 0 -> ""
            count > 9999 -> {
                val wFormat = DecimalFormat("#.0").format(count.toFloat() / 10000)
                "${wFormat}w"  // 可读性更高的拼接方式
            }
            else -> count.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        "0"
    }
}
