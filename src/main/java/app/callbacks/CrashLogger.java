package app.callbacks;

import logging.Logs;

/**
 * Logs uncaught exceptions together with the thread they occurred on.
 */
public final class CrashLogger implements Thread.UncaughtExceptionHandler {
    /**
     * Stateless and shared, so one instance can serve every thread.
     */
    public static final CrashLogger instance = new CrashLogger();

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        // Only logs the thread and error. Nothing is rethrown or passed to another handler.
        Logs.error(thread + "  " + error);
    }
}
