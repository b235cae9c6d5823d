/*
 * SDKManager subclass that keeps the Context it was constructed with; the static instance field
 * starts null here.
 */
package app.sdk.manager;

import android.content.Context;

import com.sdk.base.module.manager.SDKManager;

public class AppSdkManager extends SDKManager {
    public static volatile AppSdkManager instance;
    public Context context;

    public AppSdkManager(Context context) {
        super();
        this.context = context;
    }
}
