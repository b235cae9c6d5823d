/*
 * Hands out four process-wide executors, each created on first request and reused afterwards. Each
 * getter reads the holder field, and only if it is null takes a lock on the holder class,
 * re-checks and constructs, so racing first callers still end up with one object. The scheduled
 * executor posts its work to a Handler on the main looper, so its tasks run on the main thread.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider {

    @NonNull
    public static Executor backgroundExecutor() {
        BackgroundExecutor executor;
        if (BackgroundExecutor.instance != null) {
            executor = BackgroundExecutor.instance;
        } else {
            synchronized (BackgroundExecutor.class) {
                // Re-checked under the lock because another thread may have created the instance
                // between the unlocked read and acquiring the lock.
                if (BackgroundExecutor.instance == null) {
                    BackgroundExecutor.instance = new BackgroundExecutor();
                }
            }
            // Read from the field again, since the instance may have been created by the thread
            // that won the lock.
            executor = BackgroundExecutor.instance;
        }
        return executor;
    }

    @NonNull
    public static Executor serialExecutor() {
        Executor executor;
        if (SerialExecutor.instance != null) {
            executor = SerialExecutor.instance;
        } else {
            synchronized (SerialExecutor.class) {
                if (SerialExecutor.instance == null) {
                    SerialExecutor.instance = new SerialExecutor();
                }
            }
            executor = SerialExecutor.instance;
        }
        return executor;
    }

    @NonNull
    public static Executor parallelExecutor() {
        Executor executor;
        if (ParallelExecutor.instance != null) {
            executor = ParallelExecutor.instance;
        } else {
            synchronized (ParallelExecutor.class) {
                if (ParallelExecutor.instance == null) {
                    ParallelExecutor.instance = new ParallelExecutor();
                }
            }
            executor = ParallelExecutor.instance;
        }
        return executor;
    }

    @NonNull
    public static ScheduledExecutorService scheduledExecutor() {
        ScheduledExecutorService scheduler;
        if (ScheduledExecutorHolder.sScheduler != null) {
            scheduler = ScheduledExecutorHolder.sScheduler;
        } else {
            synchronized (ScheduledExecutorHolder.class) {
                if (ScheduledExecutorHolder.sScheduler == null) {
                    // sScheduler is volatile, so a thread that sees it non-null on the unlocked
                    // fast path also sees a fully built scheduler.
                    ScheduledExecutorHolder.sScheduler = new HandlerScheduledExecutorService(new Handler(Looper.getMainLooper()));
                }
            }
            scheduler = ScheduledExecutorHolder.sScheduler;
        }
        return scheduler;
    }


}
