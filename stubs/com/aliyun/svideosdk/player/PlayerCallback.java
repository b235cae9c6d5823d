/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.player;

public interface PlayerCallback {
    void onPlayComplete();

    void onDataSize(int width, int height);

    void onError(int errorCode);
}
