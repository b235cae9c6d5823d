/*
 * LogTree that accepts every priority and tag and forwards each message unchanged to a LogSink.
 * The sink is checked for null when the tree is constructed.
 */
package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class DelegatingLogTree implements LogTree {

    @NonNull
    public final LogSink delegate;

    public DelegatingLogTree(@NonNull LogSink logSink) {
        delegate = Objects.requireNonNull(logSink);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String msg) {
        delegate.log(priority, tag, msg);
    }
}
