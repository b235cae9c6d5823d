package jr.yaodian.tv.extension

import android.annotation.SuppressLint
import androidx.annotation.IntRange
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

object TimeUtil {

    private const val PATTERN_DEFAULT = "yyyy-MM-dd HH:mm:ss"

    /**
     * SimpleDateFormat holds mutable state, so each thread keeps its own formatters, cached by
     * pattern.
     */
    private val SDF_THREAD_LOCAL = object : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {
        override fun initialValue(): MutableMap<String, SimpleDateFormat> {
            return LinkedHashMap()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun getSafeDateFormat(pattern: String = PATTERN_DEFAULT): SimpleDateFormat {
        // initialValue always supplies a map, so get() is never null here.
        val sdfMap = SDF_THREAD_LOCAL.get()!!
        var simpleDateFormat = sdfMap[pattern]
        if (simpleDateFormat == null) {
            simpleDateFormat = SimpleDateFormat(pattern)
            sdfMap[pattern] = simpleDateFormat
        }
        return simpleDateFormat
    }

    /**
     * Milliseconds to the format of the string time.
     *
     * The format of time is yyyy-MM-dd HH:mm:ss.
     *
     * @param millis The milliseconds.
     * @return the format of the string time
     */
    fun millis2String(millis: Long): String {
        return millis2String(millis, getSafeDateFormat())
    }

    /**
     * Milliseconds to the format of the string time.
     *
     * @param millis  The milliseconds.
     * @param pattern The pattern of date format, for example yyyy-MM-dd HH:mm:ss.
     * @return the format of the string time
     */
    fun millis2String(millis: Long, pattern: String): String {
        return millis2String(millis, getSafeDateFormat(pattern))
    }

    private fun millis2String(millis: Long, format: DateFormat): String {
        return format.format(Date(millis))
    }

    /**
     * The value is treated as seconds: it is compared with now / 1000 and multiplied by 1000
     * before formatting.
     */
    fun getTime(@IntRange(from = 0) millis: Long): String {
        val currentTimeMillis = System.currentTimeMillis()
        val now = currentTimeMillis / 1000
        // A future time gives a negative span and shows "刚刚". For example, 90 gives "1分钟前" and
        // 7200 gives "2小时前".
        val span = now - millis
        if (span < 60) {
            return "刚刚"
        } else if (span < 3600) {
            return "${span / 60}分钟前"
        } else if (span < 3600 * 24) {
            return "${span / 3600}小时前"
        } else {
            // Beyond a day only the date is shown. The year is dropped when it matches the current
            // year in the default time zone.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = currentTimeMillis
            val nowYear = calendar[Calendar.YEAR]
            val ms = millis * 1000L
            calendar.timeInMillis = ms
            val messageYear = calendar[Calendar.YEAR]
            val timeFormatDate =
                if (nowYear == messageYear) {
                    millis2String(ms, "MM-dd")
                } else {
                    millis2String(ms, "yyyy-MM-dd")
                }
            return timeFormatDate
        }
    }

}
