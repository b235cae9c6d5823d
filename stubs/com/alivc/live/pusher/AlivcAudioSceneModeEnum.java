/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): audio scene mode.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

public enum AlivcAudioSceneModeEnum {
    AUDIO_SCENE_DEFAULT_MODE, AUDIO_SCENE_MEDIA_MODE, AUDIO_SCENE_MUSIC_MODE;
}
