/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the
 * pusher that the app drives. It hands every call on to the SDK's push implementation that the tree
 * holds (com.alivc.live.pusher.rtc.AlivcRTCLivePusherImpl, through PusherApi), which checks the
 * SDK licence in init and drives the RTC engine. Only the members that the app calls.
 */
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;

import java.lang.reflect.Constructor;

public class AlivcLivePusher {
    private static final String IMPL = "com.alivc.live.pusher.rtc.AlivcRTCLivePusherImpl";

    private PusherApi pusher;

    public void init(Context context, AlivcLivePushConfig config) {
        pusher = createPusher();
        pusher.setLivePusherReference(this);
        pusher.init(context, config);
    }

    private static PusherApi createPusher() {
        try {
            Constructor<?> constructor = Class.forName(IMPL).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (PusherApi) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no push implementation", e);
        }
    }

    private PusherApi pusher() {
        if (pusher == null) {
            throw new IllegalStateException("Illegal State, you should init first");
        }
        return pusher;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        pusher().setLivePushErrorListener(listener);
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        pusher().setLivePushInfoListener(listener);
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        pusher().setLivePushNetworkListener(listener);
    }

    public void startPreview(SurfaceView view) {
        pusher().startPreview(view);
    }

    public void startPush(String url) {
        pusher().startPush(url);
    }

    public void pause() {
        pusher().pause();
    }

    public void resume() {
        pusher().resume();
    }

    public void switchCamera() {
        pusher().switchCamera();
    }

    public void setPushMirror(boolean mirror) {
        pusher().setPushMirror(mirror);
    }

    public void setPreviewMirror(boolean mirror) {
        pusher().setPreviewMirror(mirror);
    }

    public void setFlash(boolean flash) {
        pusher().setFlash(flash);
    }

    public void destroy() {
        if (pusher != null) {
            pusher.destroy();
            pusher = null;
        }
    }
}
