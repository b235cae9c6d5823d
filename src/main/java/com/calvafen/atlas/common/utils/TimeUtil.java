package com.calvafen.atlas.common.utils;

import java.util.Locale;

/** The legacy time helper of the call page's remaining time. */
public class TimeUtil {
    /** Milliseconds as minutes and seconds, e.g. 110,000 ms is "01:50". */
    public static String parseToMS(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
