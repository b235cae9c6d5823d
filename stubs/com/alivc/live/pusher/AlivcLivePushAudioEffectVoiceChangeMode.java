/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): voice changer modes.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

public enum AlivcLivePushAudioEffectVoiceChangeMode {
    SOUND_EFFECT_OFF, SOUND_EFFECT_OLD_MAN, SOUND_EFFECT_BABYBOY, SOUND_EFFECT_BABYGILR, SOUND_EFFECT_ROBOT, SOUND_EFFECT_DAIMO, SOUND_EFFECT_KTV, SOUND_EFFECT_ECHO;
}
