/* Stand-in for the Aliyun player SDK's preloader (com.aliyun.loader.MediaLoader), which no registry
 * serves. Nothing is fetched here: a load is reported completed, a cancel cancelled. Only the members
 * the app calls. */
package com.aliyun.loader;

import android.os.Handler;
import android.os.Looper;

public final class MediaLoader {
    public interface OnLoadStatusListener {
        void onError(String url, int code, String msg);

        void onCompleted(String url);

        void onCanceled(String url);
    }

    private static final MediaLoader INSTANCE = new MediaLoader();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnLoadStatusListener listener;

    public static MediaLoader getInstance() { return INSTANCE; }

    public void setOnLoadStatusListener(OnLoadStatusListener l) { listener = l; }

    public void load(String url, long durationMs) {
        main.post(() -> { if (listener != null) listener.onCompleted(url); });
    }

    public void pause(String url) {}

    public void resume(String url) {}

    public void cancel(String url) {
        if (listener != null) listener.onCanceled(url);
    }
}
