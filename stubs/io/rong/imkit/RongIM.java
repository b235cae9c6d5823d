// Stand-in for RongCloud IMKit's RongIM (IM SDK, not served): init, connect and logout of the
// in-memory IM client (RongIMClient).
package io.rong.imkit;

import android.app.Application;
import android.content.Context;

import io.rong.common.SystemUtils;
import io.rong.imlib.RongIMClient;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private static RongIMClient.ConnectionStatusListener statusListener;

    public static RongIM getInstance() { return instance; }

    /**
     * Only stores the context in this stub; appKey and enablePush are ignored, whereas IMKit
     * initializes its IM client with the app key.
     */
    public static void init(Application application, String appKey, boolean enablePush) {
        SystemUtils.setApplicationContext(application);
    }

    public static void init(Context context, String appKey) {
        SystemUtils.setApplicationContext(context);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        if (statusListener != null) RongIMClient.getInstance().removeConnectionStatusListener(statusListener);
        statusListener = listener;
        RongIMClient.getInstance().addConnectionStatusListener(listener);
    }

    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        IMCenter.getInstance();
        RongIMClient.getInstance().connect(token, timeLimit, callback);
    }

    public void logout() { RongIMClient.getInstance().logout(); }

    public void disconnect() { RongIMClient.getInstance().disconnect(); }
}
