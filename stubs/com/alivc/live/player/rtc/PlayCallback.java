/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): callback of one remote user's play.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.player.rtc;

import com.alivc.rtc.AliRtcEngine;

public interface PlayCallback {
    void onPlayStarted();

    void onPlayStopped();

    void onRemoteUserOffline(AliRtcEngine.AliRtcUserOfflineReason reason);
}
