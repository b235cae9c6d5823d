/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): push and play modes.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.annotations;

public enum AlivcLiveMode {
    AlivcLiveBasicMode, AlivcLiveInteractiveMode
}
