/*
 * Builds one final message per call and fans it out to every tree whose isLoggable accepts it.
 * logFormatted takes and clears the thread-local tag, formats the message only when arguments are
 * given, and then calls println. println appends a stack trace for a throwable and replaces a null
 * or empty message with a fixed placeholder.
 */
package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Logging dispatcher.
 * Propagates logging calls to all registered {@link LogTree} instances
 */
public class LogDispatcher {

    @NonNull
    public final ThreadLocal<String> localTag = new ThreadLocal<>();

    @NonNull
    public final List<LogTree> trees = new ArrayList<>();

    public synchronized void println(int priority, @Nullable String tag, @Nullable String msg, @Nullable Throwable tr) {
        if (tr != null && msg != null) {
            // Example: "load failed" with an IOException becomes "load failed : " plus the trace;
            // for an UnknownHostException the trace text is empty, leaving "load failed : ".
            msg += " : " + ThrowableFormatter.getStackTraceString(tr);
        }
        if (tr != null && msg == null) {
            msg = ThrowableFormatter.getStackTraceString(tr);
        }

        if (msg == null || msg.length() == 0) {
            msg = "Empty/NULL log message";
        }

        for (LogTree tree : trees) {
            if (tree.isLoggable(priority, tag)) {
                tree.log(priority, tag, msg);
            }
        }
    }

    public final synchronized void logFormatted(int priority, @Nullable Throwable t,
                                                @NonNull String message, @Nullable Object... args) {
        Objects.requireNonNull(message);

        String tag = localTag.get();
        if (tag != null) {
            localTag.remove();
        }

        // Without args the message goes through unformatted, so a literal '%' is not read as a
        // format specifier.
        if (args != null && args.length != 0) {
            message = String.format(message, args);
        }
        println(priority, tag, message, t);
    }
}
