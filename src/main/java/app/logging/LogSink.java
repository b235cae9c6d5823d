/*
 * Receives log entries as tag, title and message, split into info and exception calls.
 */
package app.logging;

public interface LogSink
{
    void logInfo(String tag, String title, String message);
    void logException(String tag, String title, String message);
}
