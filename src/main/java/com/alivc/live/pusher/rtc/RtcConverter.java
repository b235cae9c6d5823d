/*
 * Maps the pusher's and player's own enums to the matching AliRtcEngine enums. Each method covers
 * one setting: audio reverb, voice changer, transcoding sample rate, crop mode, mirroring, render
 * mode, preview mode or rotation. Each method is a static chain of == checks with no shared state,
 * and the first match wins. Any value not listed, null included, falls through to a fixed default
 * instead of throwing.
 */
package com.alivc.live.pusher.rtc;

import com.alivc.live.player.annotations.AlivcLivePlayRenderMode;
import com.alivc.live.player.annotations.AlivcLivePlayRotationMode;
import com.alivc.live.pusher.AlivcAudioSampleRateEnum;
import com.alivc.live.pusher.AlivcLivePushAudioEffectReverbMode;
import com.alivc.live.pusher.AlivcLivePushAudioEffectVoiceChangeMode;
import com.alivc.live.pusher.AlivcLiveTranscodingCropModeEnum;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.rtc.AliRtcEngine;

/**
 * Package-private, so only code in the rtc package can use these conversions.
 */
class RtcConverter {
    /**
     * Each of the eight named reverb modes maps to its same-named engine mode; null or any other
     * value returns Reverb_Off.
     */
    public static AliRtcEngine.AliRtcAudioEffectReverbMode toRtcReverbMode(AlivcLivePushAudioEffectReverbMode reverbMode) {
        if (reverbMode == AlivcLivePushAudioEffectReverbMode.REVERB_VOCAL_I) {
            return AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Vocal_I;
        }
        if (reverbMode == AlivcLivePushAudioEffectReverbMode.REVERB_VOCAL_II) {
            return AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Vocal_II;
        }
        if (reverbMode == AlivcLivePushAudioEffectReverbMode.REVERB_BATHROOM) {
            return AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Bathroom;
        }
        if (reverbMode == AlivcLivePushAudioEffectReverbMode.REVERB_SMALL_ROOM_BRIGHT) {
            return AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Small_Room_Bright;
        }
        if (reverbMode == AlivcLivePushAudioEffectReverbMode.REVERB_SMALL_ROOM_DARK) {
            return AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Small_Room_Dark;
        }
        if (reverbMode == AlivcLivePushAudioEffectReverbMode.REVERB_MEDIUM_ROOM) {
            return AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Medium_Room;
        }
        if (reverbMode == AlivcLivePushAudioEffectReverbMode.REVERB_LARGE_ROOM) {
            return AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Large_Room;
        }
        if (reverbMode == AlivcLivePushAudioEffectReverbMode.REVERB_CHURCH_HALL) {
            return AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Church_Hall;
        }
        return AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Off;
    }

    /**
     * Maps seven voice changer modes by name; null or any other value returns Voice_Changer_OFF.
     */
    public static AliRtcEngine.AliRtcAudioEffectVoiceChangerMode toRtcVoiceChangerMode(AlivcLivePushAudioEffectVoiceChangeMode voiceChangerMode) {
        if (voiceChangerMode == AlivcLivePushAudioEffectVoiceChangeMode.SOUND_EFFECT_OLD_MAN) {
            return AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_Oldman;
        }
        if (voiceChangerMode == AlivcLivePushAudioEffectVoiceChangeMode.SOUND_EFFECT_BABYBOY) {
            return AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_Babyboy;
        }
        if (voiceChangerMode == AlivcLivePushAudioEffectVoiceChangeMode.SOUND_EFFECT_BABYGILR) {
            return AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_Babygirl;
        }
        if (voiceChangerMode == AlivcLivePushAudioEffectVoiceChangeMode.SOUND_EFFECT_ROBOT) {
            return AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_Robot;
        }
        // The inverted test sends DAIMO straight to the final return; every other value goes on to
        // the KTV and ECHO checks, and then to OFF.
        if (voiceChangerMode != AlivcLivePushAudioEffectVoiceChangeMode.SOUND_EFFECT_DAIMO) {
            if (voiceChangerMode == AlivcLivePushAudioEffectVoiceChangeMode.SOUND_EFFECT_KTV) {
                return AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_Ktv;
            }
            if (voiceChangerMode == AlivcLivePushAudioEffectVoiceChangeMode.SOUND_EFFECT_ECHO) {
                return AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_Echo;
            }
            return AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_OFF;
        }
        return AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_Daimo;
    }

    /**
     * 44100 Hz is the default: AUDIO_SAMPLE_RATE_44100, null or any unlisted rate all return it.
     */
    public static AliRtcEngine.AliRtcLiveTranscodingAudioSampleRate toRtcSampleRate(AlivcAudioSampleRateEnum audioSampleRateEnum) {
        AliRtcEngine.AliRtcLiveTranscodingAudioSampleRate sampleRate = AliRtcEngine.AliRtcLiveTranscodingAudioSampleRate.AliRtcLiveTranscoding_HZ_44100;
        if (audioSampleRateEnum == AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_16000) {
            return AliRtcEngine.AliRtcLiveTranscodingAudioSampleRate.AliRtcLiveTranscoding_HZ_16000;
        }
        if (audioSampleRateEnum == AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_32000) {
            return AliRtcEngine.AliRtcLiveTranscodingAudioSampleRate.AliRtcLiveTranscoding_HZ_32000;
        }
        // Both the 44100 path and the unmatched path return the default set above; only 48000
        // changes the result inside this block.
        if (audioSampleRateEnum != AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_44100) {
            if (audioSampleRateEnum == AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_48000) {
                return AliRtcEngine.AliRtcLiveTranscodingAudioSampleRate.AliRtcLiveTranscoding_HZ_48000;
            }
            return sampleRate;
        }
        return sampleRate;
    }

    /**
     * Only the Fill constant maps to the engine Fill mode; every other value, null included,
     * becomes Crop.
     */
    public static AliRtcEngine.AliRtcLiveTranscodingCropMode toRtcCropMode(AlivcLiveTranscodingCropModeEnum cropMode) {
        if (cropMode == AlivcLiveTranscodingCropModeEnum.AlivcLiveTranscodingCropModeFill) {
            return AliRtcEngine.AliRtcLiveTranscodingCropMode.AliRtcLiveTranscodingFill;
        }
        return AliRtcEngine.AliRtcLiveTranscodingCropMode.AliRtcLiveTranscodingCrop;
    }

    /**
     * Picks a mode from the two flags: front and mirror gives AllDisable, front without mirror
     * gives OnlyFront, rear with mirror gives AllEnabled, and rear without mirror gives
     * AllDisable.
     */
    public static AliRtcEngine.AliRtcRenderMirrorMode toRtcMirrorMode(boolean isFront, boolean isMirror) {
        if (isFront) {
            if (isMirror) {
                return AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllDisable;
            }
            return AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFront;
        } else if (isMirror) {
            return AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled;
        } else {
            return AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllDisable;
        }
    }

    /**
     * Stretch, Fill and Crop map to engine Stretch, Fill and Clip; null or any other value gives
     * Auto.
     */
    public static AliRtcEngine.AliRtcRenderMode toRtcRenderMode(AlivcLivePlayRenderMode renderMode) {
        if (renderMode == AlivcLivePlayRenderMode.AlivcLivePlayRenderModeStretch) {
            return AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeStretch;
        }
        if (renderMode == AlivcLivePlayRenderMode.AlivcLivePlayRenderModeFill) {
            return AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeFill;
        }
        if (renderMode == AlivcLivePlayRenderMode.AlivcLivePlayRenderModeCrop) {
            return AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeClip;
        }
        return AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
    }

    /**
     * Preview SCALE_FILL maps to Stretch, ASPECT_FIT to Fill and ASPECT_FILL to Clip; other values
     * return the Auto value held in renderMode.
     */
    public static AliRtcEngine.AliRtcRenderMode toRtcPreviewRenderMode(AlivcPreviewDisplayMode displayMode) {
        AliRtcEngine.AliRtcRenderMode renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        if (displayMode == AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_SCALE_FILL) {
            return AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeStretch;
        }
        if (displayMode == AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT) {
            return AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeFill;
        }
        // An unmatched value returns Auto here, so the Clip return below is reached only for
        // ASPECT_FILL.
        if (displayMode != AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL) {
            return renderMode;
        }
        return AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeClip;
    }

    /**
     * Rotations of 90, 180 and 270 map to the same engine angles; any other value, null included,
     * returns rotation 0.
     */
    public static AliRtcEngine.AliRtcRotationMode toRtcRotationMode(AlivcLivePlayRotationMode rotationMode) {
        if (rotationMode == AlivcLivePlayRotationMode.AlivcLivePlayRotationMode_90) {
            return AliRtcEngine.AliRtcRotationMode.AliRtcRotationMode_90;
        }
        if (rotationMode == AlivcLivePlayRotationMode.AlivcLivePlayRotationMode_180) {
            return AliRtcEngine.AliRtcRotationMode.AliRtcRotationMode_180;
        }
        if (rotationMode == AlivcLivePlayRotationMode.AlivcLivePlayRotationMode_270) {
            return AliRtcEngine.AliRtcRotationMode.AliRtcRotationMode_270;
        }
        return AliRtcEngine.AliRtcRotationMode.AliRtcRotationMode_0;
    }
}
