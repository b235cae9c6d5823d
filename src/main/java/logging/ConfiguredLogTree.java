package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A LogSink set up by its Builder: each message gets the builder's tag, the calling thread when
 * showThreadInfo is on and up to methodCount calling methods (after methodOffset), and goes to
 * the builder's formatter.
 */
public class ConfiguredLogTree implements LogSink {

    public static class Builder {
        public boolean showThreadInfo = true;
        public int methodCount = 2;
        public int methodOffset = 0;
        @Nullable
        public String tag = "Logs";
        @Nullable
        public LogSink formatter;
    }

    @NonNull
    private final Builder builder;

    public ConfiguredLogTree(@NonNull Builder builder) {
        this.builder = builder;
        if (builder.formatter == null) {
            builder.formatter = new DefaultFormatter();
        }
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String msg) {
        String fullTag = tag == null || tag.equals(builder.tag) ? builder.tag : builder.tag + "-" + tag;
        StringBuilder text = new StringBuilder();
        if (builder.showThreadInfo) {
            text.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int first = 0;
        // skip the frames of the logging package itself
        while (first < trace.length && !trace[first].getClassName().startsWith("logging.")) first++;
        while (first < trace.length && trace[first].getClassName().startsWith("logging.")) first++;
        first += builder.methodOffset;
        for (int i = first; i < first + builder.methodCount && i < trace.length; i++) {
            text.append(trace[i].getClassName()).append('.').append(trace[i].getMethodName())
                    .append(" (").append(trace[i].getFileName()).append(':').append(trace[i].getLineNumber()).append(")\n");
        }
        builder.formatter.log(priority, fullTag, text.append(msg).toString());
    }
}
