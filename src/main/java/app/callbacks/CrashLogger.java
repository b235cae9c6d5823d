package app.callbacks;

import logging.Logs;

/**
 * Logs uncaught exceptions together with the thread they occurred on.
 */
public final class CrashLogger implements Thread.UncaughtExceptionHandler {
    /**
     * Shared, so one instance can serve every thread.
     */
    public static final CrashLogger instance = new CrashLogger();

    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        // Logs the thread and error, then passes them to the default handler found when this class loaded.
        Logs.error(thread + "  " + error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
