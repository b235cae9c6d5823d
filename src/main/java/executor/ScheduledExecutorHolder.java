package executor;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holder for a scheduled executor service that interacts with the UI thread.
 *
 */
public final class ScheduledExecutorHolder {
    /**
     * Volatile so a thread taking the unlocked fast path in scheduledExecutor sees a fully
     * constructed scheduler.
     */
    public static volatile ScheduledExecutorService sScheduler;
}
