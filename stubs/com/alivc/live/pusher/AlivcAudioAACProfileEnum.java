/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): audio AAC profile.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

public enum AlivcAudioAACProfileEnum {
    AAC_LC, HE_AAC, HE_AAC_v2, AAC_LD;
}
