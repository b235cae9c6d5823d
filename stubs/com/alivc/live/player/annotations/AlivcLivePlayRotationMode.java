/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): rotations of the live player.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.player.annotations;

public enum AlivcLivePlayRotationMode {
    AlivcLivePlayRotationMode_0, AlivcLivePlayRotationMode_90, AlivcLivePlayRotationMode_180, AlivcLivePlayRotationMode_270
}
