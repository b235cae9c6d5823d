/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the
 * interface behind AlivcLivePusher that the SDK's push implementations (here the RTC one in
 * the tree, com.alivc.live.pusher.rtc.AlivcRTCLivePusherImpl) implement. Its members are the
 * ones that implementation overrides.
 */
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.alivc.component.custom.AlivcLivePushCustomAudioFilter;
import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;

/**
 * Declares the calls a push implementation must answer. AlivcLivePusher.init loads
 * com.alivc.live.pusher.rtc.AlivcRTCLivePusherImpl by reflection and casts it to this interface.
 * It then calls setLivePusherReference before init, and from then on forwards its other calls
 * through here. Any call forwarded before init, or after destroy has cleared the reference, throws
 * IllegalStateException and never reaches an implementation.
 */
public interface PusherApi {
    int addDynamicsAddons(String path, float x, float y, float w, float h);

    void addWaterMark(String path, float x, float y, float w);

    void changeResolution(AlivcResolutionEnum resolution);

    void destroy();

    void focusCameraAtAdjustedPoint(float x, float y, boolean isAutoFocus);

    int getCurrentExposure();

    AlivcLivePushStats getCurrentStatus();

    int getCurrentZoom();

    AlivcLivePushError getLastError();

    AlivcLivePushStatsInfo getLivePushStatsInfo();

    String getLiveTraceId();

    int getMaxZoom();

    String getPushUrl();

    int getSupportedMaxExposure();

    int getSupportedMinExposure();

    void init(Context context, AlivcLivePushConfig config);

    void inputStreamAudioData(byte[] audioStreamBytes, int size, int sampleRate, int channels, long extra);

    void inputStreamAudioPtr(long audioStreamPtr, int size, int sampleRate, int channels, long extra);

    void inputStreamVideoData(byte[] byteStreamBytes, int size, int width, int height, int rotation, long ts, int extra);

    void inputStreamVideoPtr(long videoStreamPtr, int size, int width, int height, int rotation, long ts, int extra);

    boolean isCameraSupportAutoFocus();

    boolean isCameraSupportFlash();

    boolean isNetworkPushing();

    boolean isPushing();

    void pause();

    void pauseBGM();

    void pauseScreenCapture();

    void reconnectPushAsync(String urlPush);

    void removeDynamicsAddons(int id);

    void restartPush();

    void restartPushAync();

    void resume();

    void resumeAsync();

    void resumeBGM();

    void resumeScreenCapture();

    void sendMessage(String data, int id, int key, boolean isSync);

    void setAudioDenoise(boolean shouldOpen);

    int setAudioEffectReverbMode(AlivcLivePushAudioEffectReverbMode mode);

    int setAudioEffectVoiceChangeMode(AlivcLivePushAudioEffectVoiceChangeMode mode);

    void setAutoFocus(boolean shouldAutoFocus);

    void setBGMEarsBack(boolean earsBack);

    void setBGMLoop(boolean isLoop);

    void setBGMVolume(int volume);

    void setCaptureVolume(int volume);

    void setCustomAudioFilter(AlivcLivePushCustomAudioFilter filterCallback);

    void setCustomDetect(AlivcLivePushCustomDetect customDetect);

    void setCustomFilter(AlivcLivePushCustomFilter customFilter);

    void setExposure(int exposure);

    void setFlash(boolean shouldFlash);

    int setLiveMixTranscodingConfig(AlivcLiveTranscodingConfig config);

    void setLivePushBGMListener(AlivcLivePushBGMListener listener);

    void setLivePushErrorListener(AlivcLivePushErrorListener listener);

    void setLivePushInfoListener(AlivcLivePushInfoListener listener);

    void setLivePushNetworkListener(AlivcLivePushNetworkListener listener);

    void setLivePushRenderContextListener(FrameTimeListener listener);

    void setLivePusherReference(AlivcLivePusher reference);

    void setMinVideoBitrate(int bitrate);

    void setMute(boolean shouldMute);

    void setPreviewMirror(boolean previewMirror);

    void setPreviewMode(AlivcPreviewDisplayMode mode);

    void setPreviewOrientation(AlivcPreviewOrientationEnum orientation);

    void setPushMirror(boolean pushMirror);

    void setQualityMode(AlivcQualityModeEnum mode);

    void setScreenOrientation(int orientation);

    void setTargetVideoBitrate(int bitrate);

    void setWatermarkVisible(boolean previewVisible);

    void setZoom(int factor);

    void snapshot(int width, int height, AlivcSnapshotListener listener);

    void startBGMAsync(String pathUrl);

    int startCamera(SurfaceView view);

    int startCameraMix(float x, float y, float width, float height);

    int startIntelligentDenoise();

    void startPreview(Context context, FrameLayout container, boolean reUse);

    void startPreview(SurfaceView view);

    void startPreviewAysnc(SurfaceView view);

    void startPushAysnc(String urlPush);

    void startPush(String urlPush);

    void stopBGMAsync();

    void stopCamera();

    void stopCameraMix();

    int stopIntelligentDenoise();

    void stopPreview();

    void stopPush();

    void switchCamera();
}
