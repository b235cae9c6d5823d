/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.player.impl;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import com.aliyun.svideosdk.player.AliyunISVideoPlayer;
import com.aliyun.svideosdk.player.PlayerCallback;

public final class AliyunSVideoPlayerCreator {
    private AliyunSVideoPlayerCreator() {}

    /** A player that shows no frames: it reports the source's size (from the platform's retriever,
     * or an error where it has none) and keeps a position that seeks move. */
    public static AliyunISVideoPlayer createPlayer() {
        return new AliyunISVideoPlayer() {
            private final Handler main = new Handler(Looper.getMainLooper());
            private PlayerCallback callback;
            private long position;
            private boolean playing;

            @Override public void init(Context context) {}
            @Override public void setPlayerCallback(PlayerCallback c) { callback = c; }
            @Override public void setDisplay(Surface surface) {}
            @Override public void setDisplaySize(int width, int height) {}

            @Override public void setSource(String path) {
                position = 0;
                int w = 0, h = 0;
                MediaMetadataRetriever r = new MediaMetadataRetriever();
                try {
                    r.setDataSource(path);
                    String ws = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String hs = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    if (ws != null && hs != null) { w = Integer.parseInt(ws); h = Integer.parseInt(hs); }
                } catch (RuntimeException ignored) {
                }
                final int width = w, height = h;
                main.post(() -> {
                    if (callback == null) return;
                    if (width > 0 && height > 0) callback.onDataSize(width, height);
                    else callback.onError(-1);
                });
            }

            @Override public void start() { playing = true; }
            @Override public void pause() { playing = false; }
            @Override public void resume() { playing = true; }
            @Override public void stop() { playing = false; position = 0; }
            @Override public void release() { main.removeCallbacksAndMessages(null); }
            @Override public void seek(long p) { position = Math.max(0, p); }
            @Override public void draw(long p) { position = Math.max(0, p); }
            @Override public long getCurrentPosition() { return position; }
            @Override public long getDuration() { return 0; }
        };
    }
}
