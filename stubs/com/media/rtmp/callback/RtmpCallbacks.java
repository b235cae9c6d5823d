/* Stand-in for the legacy streamer's RTMP connection reporter (com.media.rtmp.callback, not served by
 * any registry): it hands the push's connection events to its Callback on the main thread.
 * The stand-in Streamer reports a push as connected and a stop as stopped; the others (errors,
 * bitrate) do not happen without a network. */
package com.media.rtmp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class RtmpCallbacks {
    public interface Callback {
        void onRtmpConnected(String msg);

        void onRtmpDisconnected();

        void onRtmpStopped();

        void onRtmpAudioBitrateChanged(double bitrate);

        void onIoError(IOException e);

        void onArgumentError(IllegalArgumentException e);

        void onRtmpIllegalStateException(IllegalStateException e);

        void onRtmpIllegalArgumentException(IllegalArgumentException e);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Callback mCallback;

    public RtmpCallbacks(Callback callback) {
        mCallback = callback;
    }

    public void notifyRtmpConnected(final String msg) {
        mHandler.post(() -> mCallback.onRtmpConnected(msg));
    }

    public void notifyRtmpStopped() {
        mHandler.post(mCallback::onRtmpStopped);
    }
}
