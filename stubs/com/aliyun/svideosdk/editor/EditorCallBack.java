/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.editor;

public interface EditorCallBack {
    void onEnd(int code);

    void onError(int code);

    int onCustomRender(int textureId, int width, int height);

    int onTextureRender(int textureId, int width, int height);

    void onPlayProgress(long currentPlayTime, long currentStreamPlayTime);

    void onDataReady();
}
