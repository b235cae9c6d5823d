package errorlog;

import com.huawei.hms.support.log.HMSLog;

public final class ErrorLogger {
    /**
     * Appends the exception message to the builder and logs the result as an error.
     *
     * @param ex     not null
     * @param sb     not null
     * @param prefix log tag
     */
    public static void logError(Exception ex, StringBuilder sb, String prefix) {
        // Appends to the caller's builder; a null message adds the text "null".
        sb.append(ex.getMessage());
        HMSLog.e(prefix, sb.toString());
    }
}
