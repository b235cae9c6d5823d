package com.calvafen.atlas.common.base;

import android.content.Context;
import android.app.Application;

/**
 * The name under which the legacy code reaches the running application (an Application over the
 * context of the program's com.common.base.BaseApplication), and the clock corrected by the server's offset.
 */
public class BaseApplication extends Application {
    /** Server time minus local time, in milliseconds, as last measured. */
    public static long localServerTimeDuration;

    private static BaseApplication instance;

    private BaseApplication(Context base) {
        attachBaseContext(base);
    }

    public static synchronized BaseApplication getInstance() {
        if (instance == null) instance = new BaseApplication(com.common.base.BaseApplication.instance);
        return instance;
    }

    public static Context getContext() {
        return getInstance().getBaseContext();
    }

    public static Context getApp() {
        return getContext();
    }

    /** The server's time now, in milliseconds. */
    public long getCurrentTime() {
        return System.currentTimeMillis() + localServerTimeDuration;
    }
}
