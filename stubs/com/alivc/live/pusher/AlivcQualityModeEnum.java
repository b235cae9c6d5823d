/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): quality modes.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    QM_RESOLUTION_FIRST, QM_FLUENCY_FIRST, QM_CUSTOM;
}
