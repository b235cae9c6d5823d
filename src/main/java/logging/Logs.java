/*
 * Static front end for logging. Each method passes a fixed android.util.Log priority, a null
 * throwable and no tag to the shared LogDispatcher, so any thread-local tag set there applies.
 * debugObject first turns any object into text and expands arrays element by element.
 */
package logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class Logs {

    @NonNull
    public static LogDispatcher dispatcher = new LogDispatcher();

    public static void debugObject(@Nullable Object object) {
        // The dump string is passed with no args, so '%' characters in it are never treated as
        // format specifiers.
        dispatcher.logFormatted(Log.DEBUG, null, getDumpString(object));
    }

    /**
     * Log a debug message.
     *
     * @param message log message
     * @param params  arguments to format message
     */
    public static void debug(@NonNull String message, @Nullable Object... params) {
        dispatcher.logFormatted(Log.DEBUG, null, message, params);
    }

    public static void error(@NonNull String message, @Nullable Object... params) {
        dispatcher.logFormatted(Log.ERROR, null, message, params);
    }

    public static void info(@NonNull String message, @Nullable Object... params) {
        dispatcher.logFormatted(Log.INFO, null, message, params);
    }

    private static String getDumpString(@Nullable Object obj) {
        if (obj == null) {
            return "null";
        }

        // Non-array objects use their own toString.
        if (!obj.getClass().isArray()) {
            return obj.toString();
        }

        // Each primitive array type needs its own Arrays.toString overload, because none of them
        // is an Object[].
        if (obj instanceof boolean[]) {
            return Arrays.toString((boolean[]) obj);
        }
        if (obj instanceof byte[]) {
            return Arrays.toString((byte[]) obj);
        }
        if (obj instanceof char[]) {
            return Arrays.toString((char[]) obj);
        }
        if (obj instanceof short[]) {
            return Arrays.toString((short[]) obj);
        }
        if (obj instanceof int[]) {
            return Arrays.toString((int[]) obj);
        }
        if (obj instanceof long[]) {
            return Arrays.toString((long[]) obj);
        }
        if (obj instanceof float[]) {
            return Arrays.toString((float[]) obj);
        }
        if (obj instanceof double[]) {
            return Arrays.toString((double[]) obj);
        }
        if (obj instanceof Object[]) {
            // deepToString also expands nested arrays; for example, new int[][]{{1,2},{3}} gives
            // [[1, 2], [3]].
            return Arrays.deepToString((Object[]) obj);
        }

        return "Couldn't find a correct type for the object";
    }
}
