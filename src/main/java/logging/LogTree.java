/*
 * LogDispatcher calls isLoggable first and calls log only when it returns true.
 */
package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface for logging actions
 */
public interface LogTree {
    boolean isLoggable(int priority, @Nullable String tag);

    void log(int priority, @Nullable String tag, @NonNull String msg);
}
