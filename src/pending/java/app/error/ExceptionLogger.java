/*
 * Appends the exception message to sb, then passes str and the full text of sb to b_2.b.
 */
package app.error;

import com.huawei.secure.android.common.encrypt.utils.b_2;

public final class ExceptionLogger {
    public static void logException(Exception e, StringBuilder sb, String str) {
        sb.append(e.getMessage());
        b_2.b(str, sb.toString());
    }
}
