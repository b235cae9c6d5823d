/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): render modes of the live player.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.player.annotations;

public enum AlivcLivePlayRenderMode {
    AlivcLivePlayRenderModeAuto, AlivcLivePlayRenderModeStretch, AlivcLivePlayRenderModeFill, AlivcLivePlayRenderModeCrop
}
