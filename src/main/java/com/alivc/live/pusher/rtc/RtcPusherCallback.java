/*
 * Declares the events an RTC-based pusher reports back. These cover background music playback,
 * connection loss and recovery, errors, preview and push start and stop, and live mix transcoding
 * results. The interface is package-private, so only classes in the rtc package can implement or
 * call it.
 */
package com.alivc.live.pusher.rtc;

interface RtcPusherCallback {
    void onBGMCompleted();

    void onBGMOpenFailed();

    void onBGMPaused();

    void onBGMProgress(long progress, long duration);

    void onBGMResumed();

    void onBGMStarted();

    void onBGMStopped();

    void onConnectFail(int errorCode, String errorMessage);

    void onConnectRecovery();

    void onConnectionLost();

    void onError(int errorCode, String errorMessage);

    void onFirstFramePreviewed();

    void onLiveMixTranscodingStateChanged(String taskId, int state, int errCode);

    void onNetworkMobility();

    void onPreviewStarted();

    void onPushStarted();

    void onPushStopped();

    void onReconnectStart();

    void onReconnectSuccess();

    void onUpdateLiveMixTranscodingConfig(boolean isSuccess, String url);
}
