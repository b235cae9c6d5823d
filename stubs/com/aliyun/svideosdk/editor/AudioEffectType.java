/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.editor;

public enum AudioEffectType {
    EFFECT_TYPE_DEFAULT, EFFECT_TYPE_LOLITA, EFFECT_TYPE_UNCLE, EFFECT_TYPE_ECHO, EFFECT_TYPE_REVERB,
    EFFECT_TYPE_ROBOT, EFFECT_TYPE_BIG_DEVIL, EFFECT_TYPE_MINIONS, EFFECT_TYPE_DIALECT
}
