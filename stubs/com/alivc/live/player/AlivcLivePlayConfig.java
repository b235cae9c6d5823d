/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): settings of the live player.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.player;

import com.alivc.live.player.annotations.AlivcLivePlayRenderMode;
import com.alivc.live.player.annotations.AlivcLivePlayRotationMode;

public class AlivcLivePlayConfig {
    public boolean isFullScreen = false;
    public AlivcLivePlayRenderMode renderMode = AlivcLivePlayRenderMode.AlivcLivePlayRenderModeAuto;
    public AlivcLivePlayRotationMode rotationMode = AlivcLivePlayRotationMode.AlivcLivePlayRotationMode_0;
    public boolean isMirror = false;
}
