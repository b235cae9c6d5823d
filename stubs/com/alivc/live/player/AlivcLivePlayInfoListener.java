/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): listener of the live player.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.player;

import com.alivc.live.player.annotations.AlivcLivePlayError;

public interface AlivcLivePlayInfoListener {
    void onPlayStarted();

    void onPlayStopped();

    void onError(AlivcLivePlayError error, String message);
}
