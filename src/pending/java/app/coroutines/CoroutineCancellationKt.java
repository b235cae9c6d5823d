package app.coroutines;

import java.util.concurrent.CancellationException;

import corecoroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineCancellationKt {
    /**
     * Cancels the job of the given context, if it has one, with the optional cause.
     */
    public static final void cancelCoroutineScope(@NotNull CoroutineContext context, @Nullable CancellationException cause) {
        int jobMarker = Job.MARKER;
        Job job = context.get(Job.Key.INSTANCE);
        // A context with no job is left untouched, and nothing is thrown.
        if (job != null) {
            job.cancel(cause);
        }
    }
    
    /** Variant with default arguments; always cancels without a cause. */
    public static void cancelCoroutineScope(CoroutineContext context, CancellationException cause, int mask, Object ignored) {
        // Neither mask nor the passed cause is read. Any defaulted call cancels the job with a
        // null cause.
        cancelCoroutineScope(context, null);
    }
}
