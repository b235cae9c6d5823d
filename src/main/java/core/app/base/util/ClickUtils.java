package core.app.base.util;

/**
 * The legacy version's repeat-tap guard, used by the
 * legacy widgets and adapters (imported under several names): a tap less than a second after the
 * last one that passed is a fast click, as the program's own guards count it.
 */
public final class ClickUtils {
    private static final long MIN_INTERVAL = 1000L;
    private static long lastClickTime;

    private ClickUtils() {
    }

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
