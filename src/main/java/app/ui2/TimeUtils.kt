/*
 * Turns second counts and Unix timestamps in seconds into display text: clock-style durations, or
 * relative labels that switch to calendar dates after a day. Date formatting goes through a
 * per-thread cache of SimpleDateFormat objects keyed by pattern.
 */
package app.ui2

import android.text.TextUtils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale

object TimeUtils {

    /**
     * Each thread starts with its own empty map, so no SimpleDateFormat, which is not thread-safe,
     * is shared across threads.
     */
    @JvmField
    val formatCache =
        object : ThreadLocal<MutableMap<String, DateFormat>>() {
            override fun initialValue(): MutableMap<String, DateFormat> {
                return mutableMapOf()
            }
        }

    // Formats a count of seconds as m:ss, or as h:mm:ss from one hour on.
    fun getFormatTime(time: Int): String {
        // Zero, negative values and values at or above the upper bound all yield "00:00". For
        // example, 3725 splits into 1 hour, 2 minutes and 5 seconds, giving "1:02:05", and 125
        // gives "2:05".
        return if (time in 1..<24 * 60 * 60 * 1000) {
            val seconds = time % 60
            val minutes = time / 60 % 60
            val hours = time / 3600

            val mFormatter: Formatter
            val stringBuilder = StringBuilder()
            mFormatter = Formatter(stringBuilder, Locale.getDefault())
            return if (hours > 0) mFormatter.format("%d:%02d:%02d", hours, minutes, seconds)
                .toString()
            else
                mFormatter.format("%d:%02d", minutes, seconds)
                    .toString()
        } else {
            "00:00"
        }
    }

    fun getRelativeTimeString(millis: String): String {
        if (TextUtils.isEmpty(millis)) {
            return ""
        }

        // The string is read as Unix seconds, and a non-numeric value makes toLong throw. A
        // difference under a minute gives "刚刚", and so does a future time, whose difference is
        // negative. A difference of 7300 seconds gives 7300/60/60 = 2 hours.
        val time = millis.toLong()
        val currentTimeMillis = System.currentTimeMillis()
        val now = currentTimeMillis / 1000
        val diff = now - time
        val timeText: String
        if (diff < 60) {
            timeText = "刚刚"
        } else if (diff < 60 * 60) {
            timeText = "${(diff / 60).toInt()}分钟前"
        } else if (diff in (60 * 60)..<(24 * 60 * 60)) {
            timeText = "${(diff / 60 / 60).toInt()}小时前"
        } else {
            val nowCalendar = Calendar.getInstance()
            nowCalendar.timeInMillis = currentTimeMillis

            val commentCalendar = Calendar.getInstance()
            // Seconds are scaled to milliseconds for Calendar and the formatter. Dates in the
            // current year leave out the year.
            commentCalendar.timeInMillis = time * 1000

            timeText =
                if (nowCalendar[Calendar.YEAR] == commentCalendar[Calendar.YEAR]) {
                    getFormatTime(time * 1000, "MM-dd")
                } else {
                    getFormatTime(time * 1000, "yyyy-MM-dd")
                }
        }

        return timeText
    }

    fun getRelativeTime(unixTime: Long): String {
        val currentTimeMillis = System.currentTimeMillis()
        val now = currentTimeMillis / 1000
        val diff = now - unixTime
        // Same rules as getRelativeTimeString, except that the "刚刚" window is five minutes: a
        // difference of 299 seconds gives "刚刚", and 600 gives "10分钟前".
        return if (diff < 300) {
            "刚刚"
        } else if (diff < 60 * 60) {
            "${(diff / 60).toInt()}分钟前"
        } else if (diff in (60 * 60)..<(24 * 60 * 60)) {
            "${(diff / 60 / 60).toInt()}小时前"
        } else {
            val nowCalendar = Calendar.getInstance()
            nowCalendar.timeInMillis = currentTimeMillis

            val commentCalendar = Calendar.getInstance()
            commentCalendar.timeInMillis = unixTime * 1000

            if (nowCalendar[Calendar.YEAR] == commentCalendar[Calendar.YEAR]) {
                getFormatTime(unixTime * 1000, "MM-dd")
            } else {
                getFormatTime(unixTime * 1000, "yyyy-MM-dd")
            }
        }
    }

    fun getFormatTime(millis: Long, pattern: String): String {
        val map = formatCache.get()
        val format: DateFormat? =
            map.getOrPut(pattern) {
                SimpleDateFormat(pattern)
            }

        return format!!.format(Date(millis))
    }

}
