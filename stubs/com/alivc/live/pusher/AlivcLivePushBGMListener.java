/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): listener of the background music.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


public interface AlivcLivePushBGMListener {
    void onStarted();

    void onStoped();

    void onPaused();

    void onResumed();

    void onProgress(long progress, long duration);

    void onCompleted();

    void onDownloadTimeout();

    void onOpenFailed();
}
