/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): video encode mode.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

public enum AlivcEncodeModeEnum {
    Encode_MODE_HARD, Encode_MODE_SOFT;
}
