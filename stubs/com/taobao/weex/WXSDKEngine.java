/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex;

import android.app.Application;
import com.taobao.weex.appfram.storage.IWXStorageAdapter;
import java.util.HashMap;
import java.util.Map;

/** Keeps the registered modules and components and the adapters of the config; runs no JavaScript. */
public class WXSDKEngine {
    private static final Map<String, Class<?>> modules = new HashMap<>();
    private static final Map<String, Class<?>> components = new HashMap<>();
    private static InitConfig config;
    private static IWXStorageAdapter storage;

    public static void initialize(Application application, InitConfig initConfig) {
        config = initConfig;
        WXEnvironment.sApplication = application;
    }

    public static InitConfig getConfig() {
        return config;
    }

    public static boolean registerModule(String name, Class<?> moduleClass) {
        modules.put(name, moduleClass);
        return true;
    }

    public static boolean registerComponent(String type, Class<?> componentClass) {
        components.put(type, componentClass);
        return true;
    }

    public static Class<?> getModuleClass(String name) {
        return modules.get(name);
    }

    public static Class<?> getComponentClass(String type) {
        return components.get(type);
    }

    /** There is no JavaScript framework to load again. */
    public static void reload() {
    }

    public static IWXStorageAdapter getIWXStorageAdapter() {
        if (storage == null) storage = new IWXStorageAdapter();
        return storage;
    }
}
