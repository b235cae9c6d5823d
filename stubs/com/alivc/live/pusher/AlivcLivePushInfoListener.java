/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): listener of the pusher's preview and push states.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


public interface AlivcLivePushInfoListener {
    void onPreviewStarted(AlivcLivePusher pusher);

    void onPreviewStoped(AlivcLivePusher pusher);

    void onPushStarted(AlivcLivePusher pusher);

    void onPushPauesed(AlivcLivePusher pusher);

    void onPushResumed(AlivcLivePusher pusher);

    void onPushStoped(AlivcLivePusher pusher);

    void onPushRestarted(AlivcLivePusher pusher);

    void onFirstFramePreviewed(AlivcLivePusher pusher);

    void onDropFrame(AlivcLivePusher pusher, int type, int count);

    void onAdjustBitRate(AlivcLivePusher pusher, int currentBitRate, int targetBitRate);

    void onAdjustFps(AlivcLivePusher pusher, int currentFps, int targetFps);

    void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statsInfo);

    void onFirstAVFramePushed(AlivcLivePusher pusher);

    void onSetLiveMixTranscodingConfig(AlivcLivePusher pusher, boolean result, String message);
}
