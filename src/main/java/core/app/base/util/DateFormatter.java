package core.app.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helper of the legacy version, used by the legacy live, link-mic and IM
 * message files and bindings: parses the server's time stamps and formats times for the rows.
 * A text that does not parse gives null (a Date) or 0 (a time in milliseconds).
 */
public final class DateFormatter {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String MINUTES = "yyyy-MM-dd HH:mm";
    private static final String DAY = "yyyy-MM-dd";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateFormatter() {
    }

    public static Date parse(String text, String pattern) {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text, String pattern) {
        return parse(text, pattern);
    }

    public static long parseTime(String text, String pattern) {
        Date date = parse(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(Date date) {
        return format(date, MINUTES);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String format(long millis) {
        return format(new Date(millis), MINUTES);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** The day of a full time stamp ("yyyy-MM-dd HH:mm:ss"). */
    public static String formatDate(String text) {
        return format(parse(text, FULL), DAY);
    }

    public static String formatMillis(long millis) {
        return format(millis, DAY);
    }

    /** The period between two stamps of the pattern, as "HH:mm-HH:mm". */
    public static String formatPeriod(String start, String end, String pattern) {
        return format(parse(start, pattern), "HH:mm") + "-" + format(parse(end, pattern), "HH:mm");
    }

    /** Whole days between two stamps of the pattern. */
    public static int diffBetween(String start, String end, String pattern) {
        return diffBetween(parseTime(start, pattern), parseTime(end, pattern));
    }

    public static int diffBetween(long start, long end) {
        return (int) ((end - start) / DAY_MILLIS);
    }
}
