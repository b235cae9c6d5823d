/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): state of the pusher.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


public enum AlivcLivePushStats {
    IDLE, INITIALIZED, PREVIEWED, PUSHED, PAUSED, ERROR
}
