/*
 * Appends the exception's simple class name, the separator and the message ("null" when there is
 * none), then returns the builder's full text.
 */
package app.di;

public final class ExceptionMessages {
    public static String appendException(Exception e, StringBuilder sb, String separator) {
        sb.append(e.getClass().getSimpleName());
        sb.append(separator);
        sb.append(e.getMessage());
        return sb.toString();
    }
}
