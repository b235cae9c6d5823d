/*
 * Appends two strings to the caller's builder and returns its whole contents.
 */
package app.dispatch;

public final class StringConcat {
    public static String concat(StringBuilder sb, String str0, String str1) {
        sb.append(str0);
        sb.append(str1);
        return sb.toString();
    }
}
