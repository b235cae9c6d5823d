package logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The plain LogSink: writes each message to logcat. */
public class DefaultFormatter implements LogSink {
    @Override
    public void log(int priority, @Nullable String tag, @NonNull String msg) {
        Log.println(priority, tag == null ? "Logs" : tag, msg);
    }
}
