package com.calvafen.atlas.common.base;

/**
 * The legacy name of the activity stack: the program's own `com.telbevex.common.extension.AppManager`,
 * which the legacy screens' BaseActivity also joins.
 */
public final class AppManager {
    private AppManager() {
    }

    public static com.telbevex.common.extension.AppManager getAppManager() {
        return com.telbevex.common.extension.AppManager.INSTANCE;
    }
}
