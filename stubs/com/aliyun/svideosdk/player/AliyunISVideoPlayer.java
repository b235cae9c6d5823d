/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.player;

import android.content.Context;
import android.view.Surface;

public interface AliyunISVideoPlayer {
    void init(Context context);

    void setPlayerCallback(PlayerCallback callback);

    void setDisplay(Surface surface);

    void setDisplaySize(int width, int height);

    void setSource(String path);

    void start();

    void pause();

    void resume();

    void stop();

    void release();

    void seek(long position);

    void draw(long position);

    long getCurrentPosition();

    long getDuration();
}
