/*
 * Stand-in for the Aliyun RTC SDK (com.alivc.rtc, not served by any registry): the RTC engine, a
 * camera/microphone device and a remote media service. This plain stand-in keeps the state that
 * the calls set (preview, channel, published streams, settings) and reports the events that the
 * callers listen for (first local frame, join and leave results), in the order of the calls, on
 * the main thread. It sends and receives no media. Only the members that the SDK classes
 * in the tree call.
 */
package com.alivc.rtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each event goes through post onto the main looper, so a listener set right after the call that
 * triggers it still receives it. Events already queued are dropped once destroy has run. Most
 * setters return 0 and change nothing, unlike the SDK, which applies them to real capture,
 * encoding and network sessions. The values that are kept (zoom, volumes, camera direction,
 * publish flags) only come back through the matching getters.
 */
public class AliRtcEngine {

    public enum AliRTCSdkChannelProfile { AliRTCSdkCommunication, AliRTCSdkInteractiveLive }

    public enum AliRTCSdkClientRole { AliRTCSdkInteractive, AliRTCSdkLive }

    public enum AliRtcAudioProfile { AliRtcEngineLowQualityMode, AliRtcEngineBasicQualityMode, AliRtcEngineHighQualityMode }

    public enum AliRtcAudioScenario { AliRtcSceneDefaultMode, AliRtcSceneMediaMode, AliRtcSceneMusicMode }

    public enum AliRtcCameraDirection { CAMERA_REAR, CAMERA_FRONT, CAMERA_INVALID }

    public enum AliRtcCaptureOutputPreference { ALIRTC_CAPTURER_OUTPUT_PREFERENCE_AUTO, ALIRTC_CAPTURER_OUTPUT_PREFERENCE_PERFORMANCE, ALIRTC_CAPTURER_OUTPUT_PREFERENCE_PREVIEW }

    public enum AliRtcLogLevel { AliRtcLogLevelDump, AliRtcLogLevelDebug, AliRtcLogLevelVerbose, AliRtcLogLevelInfo, AliRtcLogLevelWarn, AliRtcLogLevelError, AliRtcLogLevelFatal, AliRtcLogLevelNone }

    public enum AliRtcRenderMirrorMode { AliRtcRenderMirrorModeOnlyFront, AliRtcRenderMirrorModeAllEnabled, AliRtcRenderMirrorModeAllDisable }

    public enum AliRtcRenderMode { AliRtcRenderModeAuto, AliRtcRenderModeStretch, AliRtcRenderModeFill, AliRtcRenderModeClip }

    public enum AliRtcRotationMode { AliRtcRotationMode_0, AliRtcRotationMode_90, AliRtcRotationMode_180, AliRtcRotationMode_270 }

    public enum AliRtcSubscribeState { AliRtcStatsSubscribeIdle, AliRtcStatsNoSubscribe, AliRtcStatsSubscribing, AliRtcStatsSubscribed }

    public enum AliRtcVideoEncoderMirrorMode { AliRtcVideoEncoderMirrorModeDisabled, AliRtcVideoEncoderMirrorModeEnabled }

    public enum AliRtcVideoEncoderOrientationMode { AliRtcVideoEncoderOrientationModeAdaptive, AliRtcVideoEncoderOrientationModeFixedLandscape, AliRtcVideoEncoderOrientationModeFixedPortrait }

    public enum AliRtcVideoTrack { AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth }

    public enum AliRtcAudioTrack { AliRtcAudioTrackNo, AliRtcAudioTrackMic }

    public enum AliRtcMuteLocalAudioMode { AliRtcMuteAudioModeDefault, AliRtcMuteAllAudioMode, AliRtcMuteOnlyMicAudioMode }

    public enum AliRtcVideoFormat { AliRtcVideoFormatUNKNOW, AliRtcVideoFormatBGRA, AliRtcVideoFormatI420, AliRtcVideoFormatNV21, AliRtcVideoFormatTextureOES }

    public enum AliRtcVideoSourceType { AliRtcVideosourceCameraType, AliRtcVideosourceScreenShareType }

    public enum AliRtcVideoStreamType { AliRtcVideoStreamTypeNone, AliRtcVideoStreamTypeHigh, AliRtcVideoStreamTypeLow }

    public enum AliRtcVideoState { AliRtcVideoStateNone, AliRtcVideoStateStopped, AliRtcVideoStateStarting, AliRtcVideoStateDecoding, AliRtcVideoStateFailed }

    public enum AliRtcVideoReason { AliRtcVideoReasonNone }

    public enum AliRtcNetworkQuality { AlivcRtcNetworkQualityExcellent, AlivcRtcNetworkQualityGood, AlivcRtcNetworkQualityPoor, AlivcRtcNetworkQualityBad, AlivcRtcNetworkQualityVeryBad, AlivcRtcNetworkQualityDisconnect, AlivcRtcNetworkQualityUnknow }

    public enum AliRtcAudioRouteType { AliRtcAudioRouteTypeDefault, AliRtcAudioRouteTypeHeadset, AliRtcAudioRouteTypeEarpiece, AliRtcAudioRouteTypeLoudSpeaker, AliRtcAudioRouteTypeBlueTooth }

    public enum AliRtcConnectionStatus { AliRtcConnectionStatusInit, AliRtcConnectionStatusDisconnected, AliRtcConnectionStatusConnecting, AliRtcConnectionStatusConnected, AliRtcConnectionStatusReconnecting, AliRtcConnectionStatusFailed }

    public enum AliRtcConnectionStatusChangeReason { AliRtcConnectionChangedDummyReason }

    public enum AliRtcUserOfflineReason { AliRtcUserOfflineQuit, AliRtcUserOfflineDropped, AliRtcUserOfflineBecomeAudience }

    public enum AliRtcAudioAccompanyStateCode { AliRtcAudioAccompanyStarted, AliRtcAudioAccompanyStopped, AliRtcAudioAccompanyPaused, AliRtcAudioAccompanyResumed, AliRtcAudioAccompanyEnded, AliRtcAudioAccompanyBuffering, AliRtcAudioAccompanyBufferingEnd, AliRtcAudioAccompanyFailed }

    public enum AliRtcAudioAccompanyErrorCode { AliRtcAudioAccompanyNoError, AliRtcAudioAccompanyOpenFailed, AliRtcAudioAccompanyDecodeFailed }

    public enum AliRtcAudioEffectReverbMode { AliRtcSdk_AudioEffect_Reverb_Off, AliRtcSdk_AudioEffect_Reverb_Vocal_I, AliRtcSdk_AudioEffect_Reverb_Vocal_II, AliRtcSdk_AudioEffect_Reverb_Bathroom, AliRtcSdk_AudioEffect_Reverb_Small_Room_Bright, AliRtcSdk_AudioEffect_Reverb_Small_Room_Dark, AliRtcSdk_AudioEffect_Reverb_Medium_Room, AliRtcSdk_AudioEffect_Reverb_Large_Room, AliRtcSdk_AudioEffect_Reverb_Church_Hall }

    public enum AliRtcAudioEffectVoiceChangerMode { AliRtcSdk_AudioEffect_Voice_Changer_OFF, AliRtcSdk_AudioEffect_Voice_Changer_Oldman, AliRtcSdk_AudioEffect_Voice_Changer_Babyboy, AliRtcSdk_AudioEffect_Voice_Changer_Babygirl, AliRtcSdk_AudioEffect_Voice_Changer_Robot, AliRtcSdk_AudioEffect_Voice_Changer_Daimo, AliRtcSdk_AudioEffect_Voice_Changer_Ktv, AliRtcSdk_AudioEffect_Voice_Changer_Echo }

    public enum AliRtcLiveTranscodingAudioSampleRate { AliRtcLiveTranscoding_HZ_48000, AliRtcLiveTranscoding_HZ_44100, AliRtcLiveTranscoding_HZ_32000, AliRtcLiveTranscoding_HZ_16000 }

    public enum AliRtcLiveTranscodingCropMode { AliRtcLiveTranscodingOrigin, AliRtcLiveTranscodingCrop, AliRtcLiveTranscodingFill }

    public enum AliRtcLiveTranscodingMediaProcessMode { AliRtcLiveTranscodingNormal, AliRtcLiveTranscodingVirtualBackground }

    public enum AliRtcLiveTranscodingMixMode { AliRtcLiveTranscodingSINGLE, AliRtcLiveTranscodingMIX }

    public enum AliRtcLiveTranscodingSourceType { AliRtcLiveTranscodingCamera, AliRtcLiveTranscodingShareScreen }

    public enum AliRtcLiveTranscodingStreamType { AliRtcLiveTranscodingOrigin, AliRtcLiveTranscodingAudio, AliRtcLiveTranscodingVideo }

    public enum AliRtcLiveTranscodingTaskProfile { AliRtcLiveTranscoding_Profile_1IN_1080P, AliRtcLiveTranscoding_Profile_16IN_1080P }

    public enum AliRtcTrascodingPublishTaskStatus { AliRtcTrascodingPublishTaskStatusStart, AliRtcTrascodingPublishTaskStatusUpdate, AliRtcTrascodingPublishTaskStatusStop }

    public enum AliRtcPublishState {
        AliRtcStatsPublishIdle, AliRtcStatsNoPublish, AliRtcStatsPublishing, AliRtcStatsPublished;

        public int getValue() {
            return ordinal();
        }
    }

    public enum AliRtcLiveTranscodingState {
        LiveTranscodingState_IDLE, LiveTranscodingState_CONNNECTING, LiveTranscodingState_RUNNING, LiveTranscodingState_RECOVERING, LiveTranscodingState_FAILURE;

        public int getValue() {
            return ordinal();
        }
    }

    public enum AliEngineLiveTranscodingErrorCode {
        AliEngineLiveTranscodingErrorCodeNone;

        public int getValue() {
            return ordinal();
        }
    }

    public static class AliRtcVideoCanvas {
        public SurfaceView view;
        public AliRtcRenderMode renderMode = AliRtcRenderMode.AliRtcRenderModeAuto;
        public AliRtcRenderMirrorMode mirrorMode = AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFront;
        public AliRtcRotationMode rotationMode = AliRtcRotationMode.AliRtcRotationMode_0;
        public int backgroundColor;
    }

    public static class AliRtcVideoDimensions {
        public int width;
        public int height;

        public AliRtcVideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class AliRtcVideoEncoderConfiguration {
        public AliRtcVideoDimensions dimensions = new AliRtcVideoDimensions(640, 480);
        public int frameRate = 15;
        public int bitrate;
        public int minBitrate;
        public int keyFrameInterval;
        public AliRtcVideoEncoderMirrorMode mirrorMode = AliRtcVideoEncoderMirrorMode.AliRtcVideoEncoderMirrorModeDisabled;
        public AliRtcVideoEncoderOrientationMode orientationMode = AliRtcVideoEncoderOrientationMode.AliRtcVideoEncoderOrientationModeAdaptive;
    }

    public static class AliEngineCameraCapturerConfiguration {
        public AliRtcCaptureOutputPreference preference = AliRtcCaptureOutputPreference.ALIRTC_CAPTURER_OUTPUT_PREFERENCE_AUTO;
        public AliRtcCameraDirection cameraDirection = AliRtcCameraDirection.CAMERA_FRONT;
    }

    public static class AliRtcAudioAccompanyConfig {
        public boolean onlyLocalPlay;
        public boolean replaceMic;
        public int loopCycles = 1;
        public long startPosMs;
        public int publishVolume = 50;
        public int playoutVolume = 50;
    }

    public static class AliRtcRawDataFrame {
        public AliRtcVideoFormat format;
        public byte[] frame;
        public int width;
        public int height;

        public AliRtcRawDataFrame(byte[] frame) {
            this.frame = frame;
        }
    }

    public static class AliRtcVideoSample {
        public AliRtcVideoFormat format;
        public ByteBuffer data;
        public int width;
        public int height;
        public int rotate;
        public float[] matrix;
    }

    public static class AliRtcAudioFrame {
    }

    public static class AliRtcAudioVolume {
    }

    public static class AliRtcAudioFileInfo {
    }

    public static class AliRtcStats {
    }

    public static class AliRtcLocalAudioStats {
    }

    public static class AliRtcLocalVideoStats {
    }

    public static class AliRtcRemoteAudioStats {
    }

    public static class AliRtcRemoteVideoStats {
    }

    public interface AliRtcTextureObserver {
        void onTextureCreate(long glContext);

        int onTextureUpdate(int textureId, int width, int height, AliRtcVideoSample videoSample);

        void onTextureDestroy();
    }

    /** Observer of video frames; by default it takes none and changes none. */
    public abstract static class AliRtcVideoObserver {
        public boolean onLocalVideoSample(AliRtcVideoSourceType type, AliRtcVideoSample videoSample) {
            return false;
        }

        public boolean onRemoteVideoSample(String userId, AliRtcVideoSourceType type, AliRtcVideoSample videoSample) {
            return false;
        }

        public boolean onPreEncodeVideoSample(AliRtcVideoSourceType type, AliRtcVideoSample videoSample) {
            return false;
        }

        public boolean onGetIfUserFetchObserverData() {
            return false;
        }

        public boolean onGetSmoothRenderingEnabled() {
            return false;
        }

        public boolean onGetObserverDataMirrorApplied() {
            return false;
        }

        public int onGetObservedFramePosition() {
            return 0;
        }

        public int onGetVideoAlignment() {
            return 0;
        }

        public AliRtcVideoFormat onGetVideoFormatPreference() {
            return AliRtcVideoFormat.AliRtcVideoFormatI420;
        }
    }

    public interface AliRtcAudioFrameObserver {
        boolean onCapturedAudioFrame(AliRtcAudioFrame frame);

        boolean onProcessCapturedAudioFrame(AliRtcAudioFrame frame);

        boolean onPublishAudioFrame(AliRtcAudioFrame frame);

        boolean onPlaybackAudioFrame(AliRtcAudioFrame frame);

        boolean onMixedAllAudioFrame(AliRtcAudioFrame frame);

        boolean onRemoteUserAudioFrame(String userId, AliRtcAudioFrame frame);
    }

    /** Observer of the speakers' volumes; by default it does nothing. */
    public abstract static class AliRtcAudioVolumeObserver {
        public void onAudioVolume(List<AliRtcAudioVolume> volumes, int totalVolume) {
        }

        public void onActiveSpeaker(String userId) {
        }
    }

    private static AliRtcLogLevel logLevel = AliRtcLogLevel.AliRtcLogLevelInfo;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final Map<String, String> parameters = new HashMap<>();
    private final List<String> subscribedUsers = new ArrayList<>();
    private AliRtcEngineEventListener eventListener;
    private AliRtcEngineNotify engineNotify;
    private AliRtcVideoEncoderConfiguration encoderConfiguration = new AliRtcVideoEncoderConfiguration();
    private AliRtcCameraDirection cameraDirection = AliRtcCameraDirection.CAMERA_FRONT;
    private AliRtcVideoCanvas localCanvas;
    private String channelId;
    private String userId;
    private boolean previewing;
    private boolean inCall;
    private boolean publishAudio;
    private boolean publishVideo;
    private boolean micMuted;
    private boolean flash;
    private boolean audioOnly;
    private float zoom = 1.0f;
    private int playoutVolume = 100;
    private int recordingVolume = 100;
    private String accompanyPath;
    private long accompanyPosition;
    private boolean destroyed;

    private AliRtcEngine(Context context) {
        this.context = context;
    }

    public static AliRtcEngine getInstance(Context context, String extras) {
        return new AliRtcEngine(context);
    }

    public static String getSdkVersion() {
        // Fixed text, unlike the SDK, which reports its own version string.
        return "stand-in";
    }

    public static void setLogLevel(AliRtcLogLevel level) {
        logLevel = level;
    }

    /** Delivers an event after the calls made so far, on the main thread. */
    private void post(Runnable event) {
        mainHandler.post(() -> {
            if (!destroyed) {
                event.run();
            }
        });
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.engineNotify = notify;
    }

    /**
     * Only the latest string is stored, under one key, and nothing reads it back; the SDK applies
     * the parameter instead.
     */
    public int setParameter(String parameter) {
        parameters.put("parameter", parameter);
        return 0;
    }

    public int setChannelProfile(AliRTCSdkChannelProfile profile) {
        return 0;
    }

    public int setClientRole(AliRTCSdkClientRole role) {
        return 0;
    }

    public int setAudioProfile(AliRtcAudioProfile profile, AliRtcAudioScenario scenario) {
        return 0;
    }

    public int setAudioOnlyMode(boolean audioOnly) {
        this.audioOnly = audioOnly;
        return 0;
    }

    public int enableEncryption(boolean enable) {
        return 0;
    }

    public int enableSpeakerphone(boolean enable) {
        return 0;
    }

    public int setDefaultSubscribeAllRemoteAudioStreams(boolean subscribe) {
        return 0;
    }

    public int setDefaultSubscribeAllRemoteVideoStreams(boolean subscribe) {
        return 0;
    }

    public int setVideoEncoderConfiguration(AliRtcVideoEncoderConfiguration configuration) {
        this.encoderConfiguration = configuration;
        return 0;
    }

    public int setCameraCapturerConfiguration(AliEngineCameraCapturerConfiguration configuration) {
        this.cameraDirection = configuration.cameraDirection;
        return 0;
    }

    public SurfaceView createRenderSurfaceView(Context context) {
        return new SurfaceView(context);
    }

    public int setLocalViewConfig(AliRtcVideoCanvas canvas, AliRtcVideoTrack track) {
        this.localCanvas = canvas;
        return 0;
    }

    public int setRemoteViewConfig(AliRtcVideoCanvas canvas, String userId, AliRtcVideoTrack track) {
        return 0;
    }

    /** Starts the camera preview: the first local frame is reported once. */
    public int startPreview() {
        // A second start while already previewing returns 0 and reports no new first frame. The
        // reported size is the encoder configuration's dimensions, 640x480 unless
        // setVideoEncoderConfiguration changed it, not a camera's.
        if (previewing) {
            return 0;
        }
        previewing = true;
        final int width = encoderConfiguration.dimensions.width;
        final int height = encoderConfiguration.dimensions.height;
        post(() -> {
            if (engineNotify != null) {
                engineNotify.onFirstLocalVideoFrameDrawn(width, height, 0);
            }
        });
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    /** Joins the channel of the auth info; the result is 0, or -1 when the auth info lacks a field. */
    public int joinChannel(AliRtcAuthInfo authInfo, String userName) {
        // Validity here means only that appId, channelId and userId are non-null. The token and
        // timestamp are never checked, whereas the SDK authenticates the join with them. An
        // invalid join still posts onJoinChannelResult, with -1.
        final boolean valid = authInfo != null && authInfo.appId != null && authInfo.channelId != null
                && authInfo.userId != null;
        final String channel = authInfo == null ? null : authInfo.channelId;
        final String user = authInfo == null ? null : authInfo.userId;
        if (valid) {
            inCall = true;
            channelId = channel;
            userId = user;
        }
        post(() -> {
            if (eventListener != null) {
                eventListener.onJoinChannelResult(valid ? 0 : -1, channel, user, 0);
            }
        });
        return valid ? 0 : -1;
    }

    /** Leaves the channel: a leave result is reported only when the engine was in one. */
    public int leaveChannel() {
        if (!inCall) {
            return -1;
        }
        inCall = false;
        publishAudio = false;
        publishVideo = false;
        subscribedUsers.clear();
        post(() -> {
            if (eventListener != null) {
                eventListener.onLeaveChannelResult(0, new AliRtcStats());
            }
        });
        return 0;
    }

    public boolean isInCall() {
        return inCall;
    }

    public int publishLocalAudioStream(boolean publish) {
        publishAudio = publish;
        return 0;
    }

    public int publishLocalVideoStream(boolean publish) {
        publishVideo = publish;
        return 0;
    }

    public int subscribeRemoteMediaStream(String userId, AliRtcVideoTrack track, boolean subscribeVideo, boolean subscribeAudio) {
        subscribedUsers.remove(userId);
        if (subscribeVideo || subscribeAudio) {
            subscribedUsers.add(userId);
        }
        return 0;
    }

    public int subscribeRemoteDestChannelStream(String channelId, String userId, AliRtcVideoTrack track, boolean subscribeVideo, boolean subscribeAudio) {
        return subscribeRemoteMediaStream(userId, track, subscribeVideo, subscribeAudio);
    }

    public int muteRemoteAudioPlaying(String userId, boolean mute) {
        return 0;
    }

    public int muteLocalMic(boolean mute, AliRtcMuteLocalAudioMode mode) {
        micMuted = mute;
        return 0;
    }

    public int switchCamera() {
        cameraDirection = cameraDirection == AliRtcCameraDirection.CAMERA_FRONT
                ? AliRtcCameraDirection.CAMERA_REAR : AliRtcCameraDirection.CAMERA_FRONT;
        return 0;
    }

    public AliRtcCameraDirection getCurrentCameraDirection() {
        return cameraDirection;
    }

    public int setCameraFlash(boolean flash) {
        this.flash = flash;
        return 0;
    }

    public int setCameraZoom(float zoom) {
        this.zoom = zoom;
        return 0;
    }

    public float GetCurrentZoom() {
        return zoom;
    }

    public float GetCameraMaxZoomFactor() {
        // The zoom limit and exposure values are fixed, unlike the SDK, which reads them from the
        // camera; setCameraZoom accepts any value without clamping.
        return 1.0f;
    }

    public float GetCurrentExposure() {
        return 0f;
    }

    public float GetMaxExposure() {
        return 0f;
    }

    public float GetMinExposure() {
        return 0f;
    }

    public int SetExposure(float exposure) {
        return 0;
    }

    public int setCameraFocusPoint(float x, float y) {
        return 0;
    }

    public boolean isCameraAutoFocusFaceModeSupported() {
        return false;
    }

    public boolean setCameraAutoFocusFaceModeEnabled(boolean enable) {
        return false;
    }

    public int setExternalVideoSource(boolean enable, boolean useTexture, AliRtcVideoTrack track, AliRtcRenderMode renderMode) {
        return 0;
    }

    public int setExternalImageData(AliRtcRawDataFrame frame, AliRtcVideoTrack track) {
        return 0;
    }

    public int setPlayoutVolume(int volume) {
        playoutVolume = volume;
        return 0;
    }

    public int setRecordingVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }

    public int enableEarBack(boolean enable) {
        return 0;
    }

    public int setAudioEffectReverbMode(AliRtcAudioEffectReverbMode mode) {
        return 0;
    }

    public int setAudioEffectVoiceChangerMode(AliRtcAudioEffectVoiceChangerMode mode) {
        return 0;
    }

    public int startIntelligentDenoise() {
        // Always -1, unlike the SDK, where a supported device starts noise reduction.
        return -1;
    }

    public int stopIntelligentDenoise() {
        return 0;
    }

    /** Background music: the state changes are reported; no sound is played. */
    public int startAudioAccompany(String path, AliRtcAudioAccompanyConfig config) {
        accompanyPath = path;
        accompanyPosition = config == null ? 0 : config.startPosMs;
        reportAccompany(AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyStarted);
        return 0;
    }

    public int stopAudioAccompany() {
        accompanyPath = null;
        reportAccompany(AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyStopped);
        return 0;
    }

    public int pauseAudioAccompany() {
        reportAccompany(AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyPaused);
        return 0;
    }

    public int resumeAudioAccompany() {
        reportAccompany(AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyResumed);
        return 0;
    }

    private void reportAccompany(final AliRtcAudioAccompanyStateCode state) {
        post(() -> {
            if (engineNotify != null) {
                engineNotify.onAudioAccompanyStateChanged(state, AliRtcAudioAccompanyErrorCode.AliRtcAudioAccompanyNoError);
            }
        });
    }

    public int setAudioAccompanyVolume(int volume) {
        return 0;
    }

    /**
     * These return the engine's playout and recording volumes. setAudioAccompanyVolume and the
     * config's publishVolume and playoutVolume are ignored, unlike the SDK, which reports the
     * accompaniment's own volumes.
     */
    public int getAudioAccompanyPlayoutVolume() {
        return playoutVolume;
    }

    public int getAudioAccompanyPublishVolume() {
        return recordingVolume;
    }

    /**
     * Duration is always 0 and the position stays at the config's startPosMs, since nothing plays.
     * In the SDK, the position advances during playback.
     */
    public int getAudioAccompanyDuration() {
        return 0;
    }

    public int getAudioAccompanyCurrentPosition() {
        return (int) accompanyPosition;
    }

    public int snapshotVideo(String userId, AliRtcVideoTrack track) {
        // Always -1, and onSnapshotComplete is never fired, unlike the SDK, which captures a
        // frame.
        return -1;
    }

    public int updatePublishLiveStreamWithTaskId(String taskId, AliRtcLiveTranscodingParam param) {
        return inCall ? 0 : -1;
    }

    /**
     * The observer is dropped, so no textures, video samples, audio frames or volumes are ever
     * delivered, unlike the SDK.
     */
    public void registerLocalVideoTextureObserver(AliRtcTextureObserver observer) {
    }

    public void unRegisterLocalVideoTextureObserver() {
    }

    public void registerVideoSampleObserver(AliRtcVideoObserver observer) {
    }

    public void unRegisterVideoSampleObserver() {
    }

    public void registerAudioFrameObserver(AliRtcAudioFrameObserver observer) {
    }

    public void registerAudioVolumeObserver(AliRtcAudioVolumeObserver observer) {
    }

    /**
     * The listeners are cleared, and posted events check destroyed, so an event queued before this
     * call is not delivered. The published and subscribed state is left as it was.
     */
    public void destroy() {
        destroyed = true;
        inCall = false;
        previewing = false;
        eventListener = null;
        engineNotify = null;
    }
}
