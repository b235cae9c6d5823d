package com.alivc.live.pusher.rtc;

/**
 * Events the RTC push path raises for background music, connection state, preview and push
 * lifecycle, and mixed-stream transcoding.
 */
interface RtcPusherCallback {
    void onBGMCompleted();

    void onBGMOpenFailed();

    void onBGMPaused();

    void onBGMProgress(long j, long j2);

    void onBGMResumed();

    void onBGMStarted();

    void onBGMStopped();

    void onConnectFail(int i, String str);

    void onConnectRecovery();

    void onConnectionLost();

    void onError(int i, String str);

    void onFirstFramePreviewed();

    void onLiveMixTranscodingStateChanged(String str, int i, int i2);

    void onNetworkMobility();

    void onPreviewStarted();

    void onPushStarted();

    void onPushStopped();

    void onReconnectStart();

    void onReconnectSuccess();

    void onUpdateLiveMixTranscodingConfig(boolean z, String str);
}
