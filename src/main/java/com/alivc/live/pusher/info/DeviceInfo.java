/*
 * Builds a single, process-wide map of app and device descriptors for the one enum instance.
 * fillInfo fills the map on its first call that has a context, and getInfoMap hands out that same
 * live map.
 */
package com.alivc.live.pusher.info;

import android.content.Context;
import android.os.Build;

import com.alivc.live.pusher.device.identity.DeviceIdProvider;
import com.alivc.live.utils.AppInfoUtils;


import java.util.HashMap;
import java.util.UUID;

public enum DeviceInfo {
    INSTANCE;
    
    /**
     * Created once when the class is initialised, so every read in this process sees the same
     * random UUID string.
     */
    private static final String uniqueId = UUID.randomUUID().toString();
    private final HashMap<String, String> infoMap = new HashMap<>();

    private static String buildAppVersion(Context context) {
        // Joins the version name and code with a comma; for example, name 1.2 and code 12 give
        // 1.2,12.
        return AppInfoUtils.getVersionName(context) + "," + AppInfoUtils.getVersionCode(context);
    }

    public HashMap<String, String> getInfoMap() {
        // Returns the field itself, so callers see entries added later and can change the map
        // directly.
        return this.infoMap;
    }

    public void fillInfo(Context context) {
        // A null context leaves the map empty, so a later call that has a context can still fill
        // it.
        if (context == null) {
            return;
        }
        // A non-empty map means an earlier call already filled it, so this call keeps those values
        // and does not refresh them.
        if (!this.infoMap.isEmpty()) {
            return;
        }
        this.infoMap.put("unique_id", uniqueId);
        this.infoMap.put("device_id", DeviceIdProvider.getDeviceId());
        this.infoMap.put("app_id", AppInfoUtils.getAppId(context));
        this.infoMap.put("app_n", AppInfoUtils.getAppName(context));
        this.infoMap.put("app_v", buildAppVersion(context));
        this.infoMap.put("osn", "Android");
        this.infoMap.put("osv", Build.VERSION.RELEASE);
        this.infoMap.put("brand", Build.BRAND);
        this.infoMap.put("den", Build.MODEL);
        this.infoMap.put("envir", AppInfoUtils.getEnvironment(context));
    }
}
