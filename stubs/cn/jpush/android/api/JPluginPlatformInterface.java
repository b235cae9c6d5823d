// Stand-in for JPush's JPluginPlatformInterface (vendor-channel plug-in of the JiGuang push
// service, not served): the activity lifecycle hooks it is handed do nothing here.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

public class JPluginPlatformInterface {
    public JPluginPlatformInterface(Context context) {}

    public void onStart(Activity activity) {}

    public void onStop(Activity activity) {}
}
