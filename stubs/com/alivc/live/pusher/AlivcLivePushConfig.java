/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the push
 * settings (resolution, frame rate, bitrates, audio, camera, preview). Only the members that the
 * app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

/**
 * Keeps each push setting in a plain field with a default value. Fields such as audioOnly,
 * videoOnly, flash, pushMirror, audioChannels, audioBitRate, the encode mode, the GOP and the
 * three video bitrates have no setter in this stub, so they always keep their initial values. The
 * public SDK class lets the app set them.
 */
public class AlivcLivePushConfig {
    private AlivcResolutionEnum resolution = AlivcResolutionEnum.RESOLUTION_540P;
    private int fps = AlivcFpsEnum.FPS_20.getFps();
    private boolean enableBitrateControl = true;
    private int previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT.getOrientation();
    private AlivcAudioAACProfileEnum audioProfile = AlivcAudioAACProfileEnum.AAC_LC;
    private AlivcQualityModeEnum qualityMode = AlivcQualityModeEnum.QM_RESOLUTION_FIRST;
    private AlivcPreviewDisplayMode previewDisplayMode = AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT;
    private int cameraType = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
    private boolean previewMirror = false;
    private boolean pushMirror = false;
    private boolean flash = false;
    private boolean audioOnly = false;
    private boolean videoOnly = false;
    private int audioChannels = 2;
    private int audioBitRate = 64000;
    private AlivcAudioSampleRateEnum audioSampleRate = AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_48000;
    private AlivcAudioSceneModeEnum audioSceneMode = AlivcAudioSceneModeEnum.AUDIO_SCENE_DEFAULT_MODE;
    private AlivcEncodeModeEnum videoEncodeMode = AlivcEncodeModeEnum.Encode_MODE_HARD;
    private int videoEncodeGop = 2;
    private int initialVideoBitrate = 1000;
    private int targetVideoBitrate = 1200;
    private int minVideoBitrate = 300;
    private int connectRetryCount = 5;
    private int connectRetryInterval = 1000;
    private String pausePushImage = null;

    public void setResolution(AlivcResolutionEnum resolution) {
        this.resolution = resolution;
    }

    public AlivcResolutionEnum getResolution() {
        return resolution;
    }

    public int getWidth() {
        return AlivcResolutionEnum.GetResolutionWidth(resolution);
    }

    public int getHeight() {
        return AlivcResolutionEnum.GetResolutionHeight(resolution);
    }

    public void setFps(AlivcFpsEnum fps) {
        this.fps = fps.getFps();
    }

    public int getFps() {
        return fps;
    }

    public void setEnableBitrateControl(boolean enable) {
        this.enableBitrateControl = enable;
    }

    public boolean isEnableBitrateControl() {
        return enableBitrateControl;
    }

    /**
     * Always gives false in this stub, whereas in the public SDK class the app turns automatic
     * resolution on or off with a setter and this returns that choice.
     */
    public boolean isEnableAutoResolution() {
        return false;
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
        this.previewOrientation = orientation.getOrientation();
    }

    public int getPreviewOrientation() {
        return previewOrientation;
    }

    public void setAudioProfile(AlivcAudioAACProfileEnum profile) {
        this.audioProfile = profile;
    }

    public void setQualityMode(AlivcQualityModeEnum mode) {
        this.qualityMode = mode;
    }

    public AlivcQualityModeEnum getQualityMode() {
        return qualityMode;
    }

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode mode) {
        this.previewDisplayMode = mode;
    }

    public AlivcPreviewDisplayMode getPreviewDisplayMode() {
        return previewDisplayMode;
    }

    public void setCameraType(AlivcLivePushCameraTypeEnum type) {
        this.cameraType = type.getCameraId();
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setPreviewMirror(boolean mirror) {
        this.previewMirror = mirror;
    }

    public boolean isPreviewMirror() {
        return previewMirror;
    }

    public boolean isPushMirror() {
        return pushMirror;
    }

    public boolean isFlash() {
        return flash;
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    public boolean isVideoOnly() {
        return videoOnly;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public AlivcAudioSampleRateEnum getAudioSamepleRate() {
        return audioSampleRate;
    }

    public AlivcAudioSceneModeEnum getAudioSceneMode() {
        return audioSceneMode;
    }

    public AlivcEncodeModeEnum getVideoEncodeMode() {
        return videoEncodeMode;
    }

    public int getVideoEncodeGop() {
        return videoEncodeGop;
    }

    public int getInitialVideoBitrate() {
        return initialVideoBitrate;
    }

    public int getTargetVideoBitrate() {
        return targetVideoBitrate;
    }

    public int getMinVideoBitrate() {
        return minVideoBitrate;
    }

    public int getConnectRetryCount() {
        return connectRetryCount;
    }

    public int getConnectRetryInterval() {
        return connectRetryInterval;
    }

    public String getPausePushImage() {
        return pausePushImage;
    }
}
