/*
 * A SimpleDateFormat that formats and parses in GMT+8 rather than the device's default time zone.
 */
package jr.yaodian.tv.tool;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class DreamSimpleDateFormat extends SimpleDateFormat {

    public DreamSimpleDateFormat(String pattern) {
        super(pattern);
        setTimeZone(TimeZone.getTimeZone("GMT+8"));
    }
}
