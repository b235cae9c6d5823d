package jr.yaodian.tv.app;

import android.content.Context;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.common.base.BaseApplication;

import app.shared.core.common.LocationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The name under which the legacy code reaches the program's application: an Application over
 * the running one's context (com.common.base.BaseApplication), with the main-thread handler, the screen
 * size and the ids of the feeds already shown (sent with the next recommendation request).
 */
public class TitanApplication extends Application {
    /** The image shown where a user or feed has none. */
    public static String defaultImageUrl = "";
    /** Whether the program has finished its start (the legacy push handling looks at it). */
    public static boolean initialized;

    private static TitanApplication instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> relateIds = new ArrayList<>();
    private final LocationInfo locationInfo = new LocationInfo();

    private TitanApplication(Context base) {
        attachBaseContext(base);
    }

    public static synchronized TitanApplication getInstance() {
        if (instance == null) instance = new TitanApplication(BaseApplication.instance);
        return instance;
    }

    public static Context getAppContext() {
        return getInstance().getBaseContext();
    }

    /** The app's store of where the device is (the legacy callers' name for it). */
    public LocationInfo getComponent() {
        return locationInfo;
    }

    public void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postDelayedToMain(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public void removeFromMain(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public void addRelateId(String relateId) {
        relateIds.add(relateId);
    }

    /** The ids shown so far, comma-separated. */
    public String getRelateIds() {
        StringBuilder sb = new StringBuilder();
        for (String id : relateIds) {
            if (sb.length() > 0) sb.append(',');
            sb.append(id);
        }
        return sb.toString();
    }
}
