/*
 * Destination for a priority, an optional tag and a non-null message.
 */
package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogSink {
    void log(int priority, @Nullable String tag, @NonNull String msg);
}
