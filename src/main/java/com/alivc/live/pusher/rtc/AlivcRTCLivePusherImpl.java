/*
 * Implements the pusher API on top of an RTC engine held by the AlivcRtcEngineProxy singleton, and
 * also acts as that proxy's RtcPusherCallback. init checks the license, seeds the bitrate bounds
 * from the AlivcLivePushConfig and registers this object with the proxy. Later calls go either to
 * the proxy (publish, leave, bitrate, mirror, transcoding) or to the engine fetched from it, and
 * each engine call is skipped when no engine exists. Engine callbacks come back through the on*
 * methods, which forward to the app's listeners and, when a reporter exists, send a named event
 * through LiveEventReporter. The config, the preview canvas and the background-music path and
 * settings persist between calls, so the preview must start before mirror or mode changes, and BGM
 * must start before a loop change can restart it.
 */
package com.alivc.live.pusher.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.alivc.component.custom.AlivcLivePushCustomAudioFilter;
import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;
import com.alivc.component.live_pusher.capture.BoolLogHelper;
import com.alivc.component.live_pusher.capture.CaptureLog;
import com.alivc.component.live_pusher.capture.CaptureResultLog;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcLiveCrashManager;
import com.alivc.live.pusher.AlivcLivePushAudioEffectReverbMode;
import com.alivc.live.pusher.AlivcLivePushAudioEffectVoiceChangeMode;
import com.alivc.live.pusher.AlivcLivePushBGMListener;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushStats;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcLiveTranscodingConfig;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcSnapshotListener;
import com.alivc.live.pusher.CalledByNative;
import com.alivc.live.pusher.FrameTimeListener;
import com.alivc.live.pusher.PusherApi;
import com.alivc.live.pusher.event.BgmEarsBackEvent;
import com.alivc.live.pusher.event.BgmLoopEvent;
import com.alivc.live.pusher.event.BgmStateEvent;
import com.alivc.live.pusher.event.ConnectFailEvent;
import com.alivc.live.pusher.event.ConnectRecoveryEvent;
import com.alivc.live.pusher.event.ConnectionLostEvent;
import com.alivc.live.pusher.event.ErrorEvent;
import com.alivc.live.pusher.event.FlashEvent;
import com.alivc.live.pusher.event.LicenseEvent;
import com.alivc.live.pusher.event.MixTranscodingEvent;
import com.alivc.live.pusher.event.MuteEvent;
import com.alivc.live.pusher.event.NetworkMobilityEvent;
import com.alivc.live.pusher.event.NetworkPoorEvent;
import com.alivc.live.pusher.event.PauseEvent;
import com.alivc.live.pusher.event.PreviewStartEvent;
import com.alivc.live.pusher.event.PreviewStopEvent;
import com.alivc.live.pusher.event.PushPausedEvent;
import com.alivc.live.pusher.event.PushRestartEvent;
import com.alivc.live.pusher.event.PushResumedEvent;
import com.alivc.live.pusher.event.PushStartedEvent;
import com.alivc.live.pusher.event.PushStoppedEvent;
import com.alivc.live.pusher.event.ReconnectErrorEvent;
import com.alivc.live.pusher.event.ReconnectEvent;
import com.alivc.live.pusher.event.ReconnectStartEvent;
import com.alivc.live.pusher.event.ReconnectSuccessEvent;
import com.alivc.live.pusher.event.RestartPushEvent;
import com.alivc.live.pusher.event.ResumeEvent;
import com.alivc.live.pusher.event.SendDataTimeoutEvent;
import com.alivc.live.pusher.event.StartPushEvent;
import com.alivc.live.pusher.event.StopPushEvent;
import com.alivc.live.pusher.event.SwitchCameraEvent;
import com.alivc.live.pusher.event.UnmuteEvent;
import com.alivc.live.pusher.event.report.LiveEventReporter;
import com.alivc.live.pusher.info.LicenseManager;
import com.alivc.live.pusher.info.NativeDenoiseChecker;
import com.alivc.live.utils.BufferUtils;
import com.alivc.rtc.AliRtcEngine;

import java.lang.ref.WeakReference;
import java.util.List;

import org.webrtc.ali.live_pusher.LivePusherTaskUtil;
import org.webrtc.live_pusher.utils.AlivcLog;

/**
 * 直播推流 PusherApi 基于 RTC 对外功能的实现
 */
@CalledByNative
class AlivcRTCLivePusherImpl implements PusherApi, RtcPusherCallback {

    public static final String TAG = "AlivcRTCLivePusherImpl";
    /**
     * Set by init and read by setAudioDenoiseInternal for the native denoise library check;
     * cleared in destroy.
     */
    private Context mContext = null;
    /**
     * Taken from AlivcRtcEngineProxy.getInstance(), the same accessor that snapshot uses. The
     * engine, the publish URL and the pushing flag read below all come from this object.
     */
    private final AlivcRtcEngineProxy rtcEngineProxy = AlivcRtcEngineProxy.getInstance();
    /**
     * Null before init and after destroy. While it is null, isPushHasAudio and isPushHasVideo
     * return false, which turns most audio and video setters into no-ops. setPreviewMirror,
     * setPreviewMode and switchCamera write their new values back into it.
     */
    private AlivcLivePushConfig mAlivcLivePushConfig = null;
    /**
     * Holds the pusher through a WeakReference, so handing it to listeners does not keep it
     * reachable from here. Once the pusher is collected, get() returns null and listeners receive
     * null.
     */
    private WeakReference<AlivcLivePusher> mWeakAlivcLivePusher = null;
    // 增加直播推流崩溃监控管理
    private AlivcLiveCrashManager mCrashManager = null;

    /**
     * Listeners set by the setLivePush*Listener methods. Every callback below checks for null
     * before forwarding, so an unset listener simply drops the event.
     */
    private AlivcLivePushInfoListener mPushInfoListener = null;
    private AlivcLivePushErrorListener mPushErrorListener = null;
    private AlivcLivePushNetworkListener mPushNetworkListener = null;
    private AlivcLivePushBGMListener mPushBGMListener = null;
    /**
     * Custom processing hooks. Detect and filter are driven by the texture and video observers at
     * the end of the class and are nulled by onTextureDestroy. The audio filter only decides
     * whether the audio observers get registered.
     */
    private AlivcLivePushCustomDetect mCustomDetect = null;
    private AlivcLivePushCustomFilter mCustomFilter = null;
    private AlivcLivePushCustomAudioFilter mCustomAudioFilter = null;

    /**
     * Local preview canvas created by startPreview(Context, FrameLayout, boolean).
     * setPreviewMirror and setPreviewMode edit its fields and re-apply it, and both refuse to run
     * while it is null.
     */
    private AliRtcEngine.AliRtcVideoCanvas mVideoCanvas = null;
    /**
     * Accompaniment settings and path from the last startBGMAsync call. setBGMLoop reuses both to
     * restart playback, and stopBGMAsync clears the path so that a later setBGMLoop restarts
     * nothing.
     */
    private AliRtcEngine.AliRtcAudioAccompanyConfig mAudioAccompanyConfig = null;
    private String mCurrentBGMPathUrl = null;
    /**
     * Current bitrate bounds, seeded from the config by setDefaultValues and changed only after a
     * setter passes its checks. Each setter rejects a value that would put the minimum above the
     * target. Both bounds are 0 before init.
     */
    private int mCurrentTargetBitrate = 0;
    private int mCurrentMinBitrate = 0;

    // 添加直播推流事件上报
    private LiveEventReporter mLiveEventReporter = null;

    /**
     * Does nothing; all setup happens in init, which must run before the engine-backed methods can
     * act.
     */
    public AlivcRTCLivePusherImpl() {

    }

    /**
     * Returns the proxy's current engine, or logs an error and returns null. Callers treat null as
     * not initialised or already released and return a neutral result instead: 0 for exposure, 1
     * for zoom, false, -1 for int status codes, or nothing at all.
     */
    private AliRtcEngine getAliRtcEngineInstance(){
        AliRtcEngine aliRtcEngine = rtcEngineProxy.getRtcEngine();
        if (null == aliRtcEngine) {
            AlivcLog.error(TAG, "Illegal State, you should init first");
            return null;
        }
        return aliRtcEngine;
    }

    /**
     * True only when a config exists and it is not video-only. A missing config counts as having
     * no audio; isPushHasVideo below applies the same rule to audio-only.
     */
    private boolean isPushHasAudio() {
        return mAlivcLivePushConfig != null && !mAlivcLivePushConfig.isVideoOnly();
    }

    private boolean isPushHasVideo() {
        return mAlivcLivePushConfig != null && !mAlivcLivePushConfig.isAudioOnly();
    }

    /**
     * Reports the resume together with the time since pause() stored PauseEvent.pausedAtMillis, a
     * static field shared through the event class. Example: paused at 10000 ms and resumed at
     * 13500 ms gives pauseDurationMs 3500. A stored 0 means no pause was recorded and reports 0.
     * The field is reset afterwards, so a second resume without a pause also reports 0.
     */
    private void reportResumeEvent(boolean isSync) {
        if (mLiveEventReporter != null) {
            ResumeEvent.Params params = new ResumeEvent.Params();
            params.isSync = isSync;
            params.pauseDurationMs = PauseEvent.pausedAtMillis == 0 ? 0 : System.currentTimeMillis() - PauseEvent.pausedAtMillis;
            mLiveEventReporter.report(ResumeEvent.TOPIC, ResumeEvent.NAME, ResumeEvent.toMap(params));
            PauseEvent.pausedAtMillis = 0;
        }
    }

    private void reportStartPushEvent(boolean isRestart, boolean isSync) {
        if (mLiveEventReporter == null || mAlivcLivePushConfig == null) {
            return;
        }
        StartPushEvent.Params params = new StartPushEvent.Params();
        params.isSync = isSync;
        // Keeps the enum's toString from index 11 onward, dropping its first 11 characters.
        params.resolution = mAlivcLivePushConfig.getResolution().toString().substring(11);
        // A channel count of 1 is reported as single; any other count, including 0, is reported as
        // dual.
        params.audioChannels = mAlivcLivePushConfig.getAudioChannels() == 1 ? "single" : "dual";
        params.audioOnly = mAlivcLivePushConfig.isAudioOnly();
        params.videoOnly = mAlivcLivePushConfig.isVideoOnly();
        params.hardEncode = mAlivcLivePushConfig.getVideoEncodeMode().equals(AlivcEncodeModeEnum.Encode_MODE_HARD);
        params.pushMirror = mAlivcLivePushConfig.isPushMirror();
        params.fps = mAlivcLivePushConfig.getFps();
        params.initialVideoBitrate = mAlivcLivePushConfig.getInitialVideoBitrate();
        params.targetVideoBitrate = mAlivcLivePushConfig.getTargetVideoBitrate();
        params.minVideoBitrate = mAlivcLivePushConfig.getMinVideoBitrate();
        params.audioSampleRate = mAlivcLivePushConfig.getAudioSamepleRate().getAudioSampleRate();
        params.previewOrientation = mAlivcLivePushConfig.getPreviewOrientation();
        params.cameraType = mAlivcLivePushConfig.getCameraType();
        params.flash = mAlivcLivePushConfig.isFlash();
        params.connectRetryCount = mAlivcLivePushConfig.getConnectRetryCount();
        params.connectRetryIntervalMs = mAlivcLivePushConfig.getConnectRetryInterval();
        params.previewMirror = mAlivcLivePushConfig.isPreviewMirror();
        params.videoEncodeGop = mAlivcLivePushConfig.getVideoEncodeGop();
        // Milliseconds are multiplied in int and then divided by 1000 with truncation. For
        // example, 5 retries at 1000 ms gives 5, while 3 retries at 500 ms gives 1500 / 1000 = 1.
        params.connectRetryTotalSec = (mAlivcLivePushConfig.getConnectRetryCount() * mAlivcLivePushConfig.getConnectRetryInterval()) / 1000;
        // The same params are sent under the restart event when called from restartPush or
        // restartPushAync, and under the start event otherwise.
        if (isRestart) {
            mLiveEventReporter.report(RestartPushEvent.TOPIC, RestartPushEvent.NAME, RestartPushEvent.toMap(params));
        } else {
            mLiveEventReporter.report(StartPushEvent.TOPIC, StartPushEvent.NAME, StartPushEvent.toMap(params));
        }
    }

    /**
     * Leaves the room first and then publishes again to the URL the proxy currently holds, so the
     * caller does not pass the URL again.
     */
    private void restartPushInternal() {
        rtcEngineProxy.leaveRtcRoom();
        rtcEngineProxy.publishToRTCRoom(getPushUrl());
    }

    @Override
    public int addDynamicsAddons(String path, float x, float y, float w, float h) {
        return 0;
    }

    @Override
    public void addWaterMark(String path, float x, float y, float w) {
        AlivcLog.info(TAG, "addWaterMark: " + path + ", " + x+ ", " + y + ", " + w);
    }

    @Override
    public void changeResolution(AlivcResolutionEnum resolution) {
        AlivcLog.info(TAG, "changeResolution: " + resolution);
        rtcEngineProxy.changeVideoResolution(resolution);
    }

    @Override
    public void destroy() {
        AlivcLog.info(TAG, "destroy");

        // Order matters here. Observers are unregistered, and BGM, push and preview are stopped,
        // while the engine, config and reporter still exist. That way those stop calls still reach
        // the engine and still fire their listener callbacks and events. Only then is this object
        // detached from the proxy, the proxy released, and every field reset to its initial value.
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine != null) {
            engine.unRegisterLocalVideoTextureObserver();
            engine.unRegisterVideoSampleObserver();
        }
        stopBGMAsync();
        stopPush();
        stopPreview();

        rtcEngineProxy.setPusherCallback(null);
        rtcEngineProxy.release();

        // Clearing the config makes isPushHasAudio and isPushHasVideo return false, so later audio
        // and video calls return early.
        mContext = null;
        mAlivcLivePushConfig = null;

        // The crash manager is stopped and dropped, which lets a later init create and start a new
        // one.
        if (mCrashManager != null) {
            mCrashManager.stop();
            mCrashManager = null;
        }

        // Clears the weak reference and nulls the field. stopPreview checks this field for null,
        // so it can still run afterwards.
        if (mWeakAlivcLivePusher != null) {
            mWeakAlivcLivePusher.clear();
            mWeakAlivcLivePusher = null;
        }
        mPushInfoListener = null;
        mPushErrorListener = null;
        mPushNetworkListener = null;
        mPushBGMListener = null;
        mCustomDetect = null;
        mCustomFilter = null;
        mCustomAudioFilter = null;
        mVideoCanvas = null;
        mAudioAccompanyConfig = null;
        mCurrentBGMPathUrl = null;
        mCurrentTargetBitrate = 0;
        mCurrentMinBitrate = 0;
        mLiveEventReporter = null;
    }

    @Override
    public void focusCameraAtAdjustedPoint(float x, float y, boolean isAutoFocus) {
        AlivcLog.info(TAG, "focusCameraAtAdjustedPoint: " + x + ", " + y + ", " + isAutoFocus);
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        engine.setCameraFocusPoint(x, y);
    }

    @Override
    public int getCurrentExposure() {
        AlivcLog.info(TAG, "getCurrentExposure");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 0;
        }
        // The engine's value is truncated toward zero by the int cast; 0 is returned when there is
        // no engine.
        return (int) engine.GetCurrentExposure();
    }

    @Override
    public AlivcLivePushStats getCurrentStatus() {
        AlivcLog.info(TAG, "getCurrentStatus");
        return null;
    }

    @Override
    public int getCurrentZoom() {
        AlivcLog.info(TAG, "getCurrentZoom");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            // Returns 1 rather than 0 when there is no engine. The engine's value is truncated by
            // the cast, so a zoom of 2.7 reads as 2.
            return 1;
        }
        return (int) engine.GetCurrentZoom();
    }

    @Override
    public AlivcLivePushError getLastError() {
        AlivcLog.info(TAG, "getLastError");
        return AlivcLivePushError.ALIVC_COMMON_RETURN_SUCCESS;
    }

    @Override
    public AlivcLivePushStatsInfo getLivePushStatsInfo() {
        AlivcLog.info(TAG, "getLivePushStatsInfo");
        return null;
    }

    @Override
    public String getLiveTraceId() {
        return "";
    }

    @Override
    public int getMaxZoom() {
        AlivcLog.info(TAG, "getMaxZoom");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 1;
        }

        // This truncated maximum also bounds setZoom. With no engine it is 1.
        return (int) engine.GetCameraMaxZoomFactor();
    }

    @Override
    public String getPushUrl() {
        // Read from the proxy, so this is the URL last published there. restartPushInternal and
        // the push-stopped event both use it.
        return rtcEngineProxy.getPublishUrl();
    }

    @Override
    public int getSupportedMaxExposure() {
        AlivcLog.info(TAG, "getSupportedMaxExposure");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 0;
        }
        // The supported minimum and maximum exposure are truncated like the current exposure and
        // are 0 when there is no engine; setExposure does not check against them.
        return (int) engine.GetMaxExposure();
    }

    @Override
    public int getSupportedMinExposure() {
        AlivcLog.info(TAG, "getSupportedMinExposure");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return 0;
        }

        return (int) engine.GetMinExposure();
    }

    @Override
    public void init(Context context, AlivcLivePushConfig config) {
        AlivcLog.info(TAG, "init");

        // Context, config and reporter are set before the license checks so the license result
        // below can be reported even if init then throws. After a throw these fields stay set, but
        // the proxy is never set up.
        mContext = context;
        mAlivcLivePushConfig = config;
        mLiveEventReporter = new LiveEventReporter(context, this, config);

        // An unregistered license throws IllegalStateException before verification is attempted.
        if (!LicenseManager.isRegistered()) {
            AlivcLog.error(TAG, "License not registered! Get HELP from https://help.sdk-vendor.example/document_detail/431730.htm");
            throw new IllegalStateException("License not registered! Get HELP from https://help.sdk-vendor.example/document_detail/431730.htm");
        }

        // Verification runs first and its result is reported when one exists. Only after that does
        // a failed verification throw, so failed checks still produce a license event.
        boolean isVerified = LicenseManager.verifyLicense();
        LicenseManager.LicenseResult result = LicenseManager.getLicenseResult();
        if (result != null) {
            LicenseEvent.Params params = new LicenseEvent.Params();
            params.code = result.code;
            params.message = result.message;
            params.detail = result.detail;
            mLiveEventReporter.report(LicenseEvent.TOPIC, "license", LicenseEvent.toMap(params));
        }

        if (!isVerified) {
            AlivcLog.error(TAG, "License not verified! Get HELP from https://help.sdk-vendor.example/document_detail/431730.htm");
            throw new IllegalStateException("License not verified! Get HELP from https://help.sdk-vendor.example/document_detail/431730.htm");
        }

        // The null check means repeated init calls start the crash manager only once, until
        // destroy clears it.
        if (mCrashManager == null) {
            mCrashManager = new AlivcLiveCrashManager();
            mCrashManager.start();
        }

        // Bitrate bounds are seeded before engine setup so that setMinVideoBitrate and
        // setTargetVideoBitrate validate against the configured values.
        setDefaultValues();

        // This object is installed as the proxy's callback before the engine is set up, so the on*
        // methods are in place once the engine exists.
        rtcEngineProxy.setPusherCallback(this);
        rtcEngineProxy.setupEngineWithConfig(context, config);
    }

    @Override
    public void inputStreamAudioData(byte[] audioStreamBytes, int size, int sampleRate, int channels, long extra) {

    }

    @Override
    public void inputStreamAudioPtr(long audioStreamPtr, int size, int sampleRate, int channels, long extra) {

    }

    @Override
    public void inputStreamVideoData(byte[] byteStreamBytes, int size, int width, int height, int rotation, long ts, int extra) {

    }

    @Override
    public void inputStreamVideoPtr(long videoStreamPtr, int size, int width, int height, int rotation, long ts, int extra) {

    }

    @Override
    public boolean isCameraSupportAutoFocus() {
        AlivcLog.info(TAG, "isCameraSupportAutoFocus");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return false;
        }
        return engine.isCameraAutoFocusFaceModeSupported();
    }

    @Override
    public boolean isCameraSupportFlash() {
        AlivcLog.info(TAG, "isCameraSupportFlash");
        return true;
    }

    @Override
    public boolean isNetworkPushing() {
        // Both isNetworkPushing and isPushing read the same proxy flag and give the same answer.
        return rtcEngineProxy.isPushing();
    }

    @Override
    public boolean isPushing() {
        return rtcEngineProxy.isPushing();
    }

    @Override
    public void onBGMCompleted() {
        // Each BGM callback from here to onBGMStopped forwards only to mPushBGMListener. Unlike
        // the network and push callbacks, none of them reports an event.
        if (mPushBGMListener != null) {
            mPushBGMListener.onCompleted();
        }
    }

    public void onBGMDownloadTimeout() {
        if (mPushBGMListener != null) {
            mPushBGMListener.onDownloadTimeout();
        }
    }

    @Override
    public void onBGMOpenFailed() {
        if (mPushBGMListener != null) {
            mPushBGMListener.onOpenFailed();
        }
    }

    @Override
    public void onBGMPaused() {
        if (mPushBGMListener != null) {
            mPushBGMListener.onPaused();
        }
    }

    @Override
    public void onBGMProgress(long progress, long duration) {
        if (mPushBGMListener != null) {
            mPushBGMListener.onProgress(progress, duration);
        }
    }

    @Override
    public void onBGMResumed() {
        if (mPushBGMListener != null) {
            mPushBGMListener.onResumed();
        }
    }

    @Override
    public void onBGMStarted() {
        if (mPushBGMListener != null) {
            mPushBGMListener.onStarted();
        }
    }

    @Override
    public void onBGMStopped() {
        if (mPushBGMListener != null) {
            mPushBGMListener.onStoped();
        }
    }

    @Override
    public void onConnectFail(int errorCode, String errorMessage) {
        // The listener receives only the pusher. The error code and message go only into the
        // reported event.
        if (mPushNetworkListener != null) {
            mPushNetworkListener.onConnectFail(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            ConnectFailEvent.Params params = new ConnectFailEvent.Params();
            params.errorCode = errorCode;
            params.message = errorMessage;
            mLiveEventReporter.report(ConnectFailEvent.TOPIC, ConnectFailEvent.NAME, ConnectFailEvent.toMap(params));
        }
    }

    @Override
    public void onConnectRecovery() {
        if (mPushNetworkListener != null) {
            // An engine connection recovery reaches the app as onNetworkRecovery.
            mPushNetworkListener.onNetworkRecovery(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            ConnectRecoveryEvent.Params params = new ConnectRecoveryEvent.Params();
            mLiveEventReporter.report(ConnectRecoveryEvent.TOPIC, ConnectRecoveryEvent.NAME, ConnectRecoveryEvent.toMap(params));
        }
    }

    @Override
    public void onConnectionLost() {
        if (mPushNetworkListener != null) {
            mPushNetworkListener.onConnectionLost(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            ConnectionLostEvent.Params params = new ConnectionLostEvent.Params();
            mLiveEventReporter.report(ConnectionLostEvent.TOPIC, ConnectionLostEvent.NAME, ConnectionLostEvent.toMap(params));
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (mPushErrorListener != null) {
            // The error looked up by code is given the engine's code and message before it reaches
            // the listener, so the listener sees the raw engine values.
            AlivcLivePushError error = AlivcLivePushError.getErrorByCode(errorCode);
            error.setCode(errorCode);
            error.setMsg(errorMessage);
            mPushErrorListener.onSDKError(mWeakAlivcLivePusher.get(), error);
        }

        if (mLiveEventReporter != null) {
            ErrorEvent.Params params = new ErrorEvent.Params();
            params.code = errorCode;
            params.message = errorMessage;
            mLiveEventReporter.report(ErrorEvent.TOPIC, ErrorEvent.NAME, ErrorEvent.toMap(params));
        }
    }

    @Override
    public void onFirstFramePreviewed() {
        if (mPushInfoListener != null) {
            mPushInfoListener.onFirstFramePreviewed(mWeakAlivcLivePusher.get());
        }
    }

    @Override
    public void onLiveMixTranscodingStateChanged(String taskId, int state, int errCode) {
        // Reported under the fixed name interactiveMPU instead of an event constant; no listener
        // is notified.
        if (mLiveEventReporter != null) {
            MixTranscodingEvent.Params params = new MixTranscodingEvent.Params();
            params.transcodingId = taskId;
            params.state = state;
            params.errorCode = errCode;
            mLiveEventReporter.report(MixTranscodingEvent.TOPIC, "interactiveMPU", MixTranscodingEvent.toMap(params));
        }
    }

    @Override
    public void onNetworkMobility() {
        // The only engine action is leaving the RTC room. After that the change is reported, and
        // no listener is called.
        rtcEngineProxy.leaveRtcRoom();

        if (mLiveEventReporter != null) {
            NetworkMobilityEvent.Params params = new NetworkMobilityEvent.Params();
            mLiveEventReporter.report(NetworkMobilityEvent.TOPIC, "networkMobility", NetworkMobilityEvent.toMap(params));
        }
    }

    public void onNetworkPoor() {
        if (mPushNetworkListener != null) {
            mPushNetworkListener.onNetworkPoor(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            NetworkPoorEvent.Params params = new NetworkPoorEvent.Params();
            mLiveEventReporter.report(NetworkPoorEvent.TOPIC, NetworkPoorEvent.NAME, NetworkPoorEvent.toMap(params));
        }
    }

    @Override
    public void onPreviewStarted() {
        if (mPushInfoListener != null) {
            mPushInfoListener.onPreviewStarted(mWeakAlivcLivePusher.get());
        }
    }

    public void onPushPaused() {
        if (mPushInfoListener != null) {
            mPushInfoListener.onPushPauesed(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            PushPausedEvent.Params params = new PushPausedEvent.Params();
            mLiveEventReporter.report(PushPausedEvent.TOPIC, PushPausedEvent.NAME, PushPausedEvent.toMap(params));
        }
    }

    public void onPushRestart() {
        if (mPushInfoListener != null) {
            mPushInfoListener.onPushRestarted(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            PushRestartEvent.Params params = new PushRestartEvent.Params();
            mLiveEventReporter.report(PushRestartEvent.TOPIC, PushRestartEvent.NAME, PushRestartEvent.toMap(params));
        }
    }

    public void onPushResumed() {
        if (mPushInfoListener != null) {
            mPushInfoListener.onPushResumed(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            PushResumedEvent.Params params = new PushResumedEvent.Params();
            mLiveEventReporter.report(PushResumedEvent.TOPIC, PushResumedEvent.NAME, PushResumedEvent.toMap(params));
        }
    }

    @Override
    public void onPushStarted() {
        if (mPushInfoListener != null) {
            mPushInfoListener.onPushStarted(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            PushStartedEvent.Params params = new PushStartedEvent.Params();
            mLiveEventReporter.report(PushStartedEvent.TOPIC, PushStartedEvent.NAME, PushStartedEvent.toMap(params));
        }
    }

    public void onPushStatistics() {

    }

    @Override
    public void onPushStopped() {
        if (mPushInfoListener != null) {
            mPushInfoListener.onPushStoped(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            PushStoppedEvent.Params params = new PushStoppedEvent.Params();
            // The URL is read from the proxy at report time, so the event carries whatever the
            // proxy holds after the stop.
            params.pushUrl = getPushUrl();
            mLiveEventReporter.report(PushStoppedEvent.TOPIC, PushStoppedEvent.NAME, PushStoppedEvent.toMap(params));
        }
    }

    public String onPushURLAuthenticationOverdue() {
        return null;
    }

    public void onReconnectError() {
        if (mPushNetworkListener != null) {
            mPushNetworkListener.onReconnectFail(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            ReconnectErrorEvent.Params params = new ReconnectErrorEvent.Params();
            mLiveEventReporter.report(ReconnectErrorEvent.TOPIC, ReconnectErrorEvent.NAME, ReconnectErrorEvent.toMap(params));
        }
    }

    @Override
    public void onReconnectStart() {
        if (mPushNetworkListener != null) {
            mPushNetworkListener.onReconnectStart(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            ReconnectStartEvent.Params params = new ReconnectStartEvent.Params();
            mLiveEventReporter.report(ReconnectStartEvent.TOPIC, ReconnectStartEvent.NAME, ReconnectStartEvent.toMap(params));
        }
    }

    @Override
    public void onReconnectSuccess() {
        if (mPushNetworkListener != null) {
            mPushNetworkListener.onReconnectSucceed(mWeakAlivcLivePusher.get());
        }

        if (mLiveEventReporter != null) {
            ReconnectSuccessEvent.Params params = new ReconnectSuccessEvent.Params();
            mLiveEventReporter.report(ReconnectSuccessEvent.TOPIC, ReconnectSuccessEvent.NAME, ReconnectSuccessEvent.toMap(params));
        }
    }

    public void onSendDataTimeout() {
        if (mLiveEventReporter != null) {
            // Params are passed to toMap as null. Only the event is reported; no listener is told.
            mLiveEventReporter.report(SendDataTimeoutEvent.TOPIC, SendDataTimeoutEvent.NAME, SendDataTimeoutEvent.toMap(null));
        }
    }

    @Override
    public void onUpdateLiveMixTranscodingConfig(boolean isSuccess, String url) {
        if (mPushInfoListener != null) {
            // Passes the success flag and URL from the transcoding update straight to the info
            // listener.
            mPushInfoListener.onSetLiveMixTranscodingConfig(mWeakAlivcLivePusher.get(), isSuccess, url);
        }
    }

    @Override
    public void pause() {
        AlivcLog.info(TAG, "pause");

        // Adds the configured pause image through the proxy and leaves the room untouched. Without
        // a pause image set, nothing changes on the stream.
        if (mAlivcLivePushConfig != null) {
            if (mAlivcLivePushConfig.getPausePushImage() != null) {
                rtcEngineProxy.addPushImage(mAlivcLivePushConfig.getPausePushImage());
            }
        }

        if (mLiveEventReporter != null) {
            // Stores the pause time in the static PauseEvent field that reportResumeEvent reads to
            // compute the pause length. The time is recorded only when a reporter exists.
            PauseEvent.pausedAtMillis = System.currentTimeMillis();
            PauseEvent.Params params = new PauseEvent.Params();
            mLiveEventReporter.report(PauseEvent.TOPIC, PauseEvent.NAME, PauseEvent.toMap(params));
        }
    }

    @Override
    public void pauseBGM() {
        AlivcLog.info(TAG, "pauseBGM");
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // The engine result is only logged and never returned; resumeBGM handles its result the
        // same way.
        int errCode = engine.pauseAudioAccompany();
        CaptureLog.log("pauseBGM, ", errCode, TAG);
    }

    @Override
    public void pauseScreenCapture() {
        AlivcLog.info(TAG, "pauseScreenCapture");
    }

    @Override
    public void reconnectPushAsync(String urlPush) {
        AlivcLog.info(TAG, "reconnectPushAsync");
        rtcEngineProxy.leaveRtcRoom();
        startPushInternal(urlPush);

        if (mLiveEventReporter != null) {
            ReconnectEvent.Params params = new ReconnectEvent.Params();
            mLiveEventReporter.report(ReconnectEvent.TOPIC, ReconnectEvent.NAME, ReconnectEvent.toMap(params));
        }
    }

    @Override
    public void removeDynamicsAddons(int id) {

    }

    @Override
    public void restartPush() {
        AlivcLog.info(TAG, "restartPush");
        // restartPush and restartPushAync run the same steps and differ only in the isSync flag
        // they report.
        restartPushInternal();
        reportStartPushEvent(true, true);
    }

    @Override
    public void restartPushAync() {
        AlivcLog.info(TAG, "restartPushAync");
        restartPushInternal();
        reportStartPushEvent(true, false);
    }

    @Override
    public void resume() {
        AlivcLog.info(TAG, "resume");
        // resume and resumeAsync both remove the pause image and differ only in the isSync value
        // of the resume event.
        rtcEngineProxy.removePushImage();
        reportResumeEvent(true);
    }

    @Override
    public void resumeAsync() {
        AlivcLog.info(TAG, "resumeAsync");
        rtcEngineProxy.removePushImage();
        reportResumeEvent(false);
    }

    @Override
    public void resumeBGM() {
        AlivcLog.info(TAG, "resumeBGM");

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        int errCode = engine.resumeAudioAccompany();
        CaptureLog.log("resumeAudioAccompany, ", errCode, TAG);
    }

    @Override
    public void resumeScreenCapture() {
        AlivcLog.info(TAG, "resumeScreenCapture");
    }

    @Override
    public void sendMessage(String data, int id, int key, boolean isSync) {
        AlivcLog.info(TAG, "sendMessage: " + data +", repeat:" + id + ", delay:" + key + ", isKeyFrame:" + isSync);
    }

    @Override
    public void setAudioDenoise(boolean shouldOpen) {
        BoolLogHelper.log("setAudioDenoise: ", shouldOpen, TAG);
        // The int result of setAudioDenoiseInternal is discarded here; startIntelligentDenoise and
        // stopIntelligentDenoise return it to their callers.
        setAudioDenoiseInternal(shouldOpen);
    }

    @Override
    public int setAudioEffectReverbMode(AlivcLivePushAudioEffectReverbMode mode) {
        AlivcLog.info(TAG, "setAudioEffectReverbMode, " + mode);

        // Returns -1 for a video-only push, before init (no config), or when there is no engine.
        // Otherwise it returns the engine's code for the mode converted by RtcConverter. The
        // voice-change setter below follows the same rules.
        if (!isPushHasAudio()) {
            AlivcLog.error(TAG, "Sound effect can not be used on the video only mode!");
            return -1;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }

        return engine.setAudioEffectReverbMode(RtcConverter.toRtcReverbMode(mode));
    }

    @Override
    public int setAudioEffectVoiceChangeMode(AlivcLivePushAudioEffectVoiceChangeMode mode) {
        AlivcLog.info(TAG, "setAudioEffectVoiceChangeMode, " + mode);

        if (!isPushHasAudio()) {
            AlivcLog.error(TAG, "Sound effect can not be used on the video only mode!");
            return -1;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }

        return engine.setAudioEffectVoiceChangerMode(RtcConverter.toRtcVoiceChangerMode(mode));
    }

    @Override
    public void setAutoFocus(boolean shouldAutoFocus) {
        BoolLogHelper.log("setAutoFocus: ", shouldAutoFocus, TAG);
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // The flag switches the engine's face auto-focus mode on or off.
        engine.setCameraAutoFocusFaceModeEnabled(shouldAutoFocus);
    }

    @Override
    public void setBGMEarsBack(boolean earsBack) {
        BoolLogHelper.log("setBGMEarsBack: ", earsBack, TAG);
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // The event is reported even when the engine returns an error code, because errCode is
        // only logged.
        int errCode = engine.enableEarBack(earsBack);
        CaptureLog.log("setBGMEarsBack, ", errCode, TAG);

        if (mLiveEventReporter != null) {
            BgmEarsBackEvent.Params params = new BgmEarsBackEvent.Params();
            params.enabled = earsBack;
            mLiveEventReporter.report(BgmEarsBackEvent.TOPIC, BgmEarsBackEvent.NAME, BgmEarsBackEvent.toMap(params));
        }
    }

    @Override
    public void setBGMLoop(boolean isLoop) {
        BoolLogHelper.log("setBGMLoop: ", isLoop, TAG);
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // Acts only when startBGMAsync has run and stopBGMAsync has not cleared the path. Playback
        // restarts from the engine's current position, for example 42000 ms, with loopCycles -1
        // when looping or 1 for a single pass, so a mid-track change continues from where it was.
        if (mAudioAccompanyConfig != null && !TextUtils.isEmpty(mCurrentBGMPathUrl)) {
            mAudioAccompanyConfig.startPosMs = engine.getAudioAccompanyCurrentPosition();
            mAudioAccompanyConfig.loopCycles = isLoop ? -1 : 1;
            int errCode = engine.startAudioAccompany(mCurrentBGMPathUrl, mAudioAccompanyConfig);
            CaptureLog.log("setBGMLoop, ", errCode, TAG);
        }

        // The loop event is reported even when there was no track to restart.
        if (mLiveEventReporter != null) {
            BgmLoopEvent.Params params = new BgmLoopEvent.Params();
            params.loop = isLoop;
            mLiveEventReporter.report(BgmLoopEvent.TOPIC, BgmLoopEvent.NAME, BgmLoopEvent.toMap(params));
        }
    }

    @Override
    public void setBGMVolume(int volume) {
        CaptureLog.log("setBGMVolume: ", volume, TAG);
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // Clamped to 0..100: 150 becomes 100 and -5 becomes 0.
        volume = Math.max(0, Math.min(volume, 100));
        int errCode = engine.setAudioAccompanyVolume(volume);
        AlivcLog.info(TAG, "setBGMVolume " + volume + ", " + errCode);
    }

    @Override
    public void setCaptureVolume(int volume) {
        CaptureLog.log("setCaptureVolume: ", volume, TAG);
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // Clamped to 0..100 and then multiplied by 4 for the recording volume. So 50 becomes 200,
        // and anything above 100 becomes 400.
        volume = Math.max(0, Math.min(volume, 100));
        volume = volume * 4;

        int errCode = engine.setRecordingVolume(volume);
        AlivcLog.info(TAG, "setCaptureVolume " + volume + ", " + errCode);
    }

    @Override
    public void setCustomAudioFilter(AlivcLivePushCustomAudioFilter filterCallback) {
        AlivcLog.info(TAG, "setCustomAudioFilter");
        mCustomAudioFilter = filterCallback;
        // Observers are registered only for a non-null filter. Passing null stores null and leaves
        // any earlier registrations in place.
        if (mCustomAudioFilter != null) {
            AliRtcEngine engine = getAliRtcEngineInstance();
            if (engine == null) {
                return;
            }

            engine.registerAudioFrameObserver(mAudioFrameObserver);
            engine.registerAudioVolumeObserver(mAudioVolumeObserver);
        }
    }

    @Override
    public void setCustomDetect(AlivcLivePushCustomDetect customDetect) {
        AlivcLog.info(TAG, "setCustomDetect: " + customDetect);
        mCustomDetect = customDetect;
        // The engine is fetched before the null check, so a missing engine is logged even when
        // null is passed. setCustomFilter checks for null first.
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // setCustomDetect and setCustomFilter register the same two observers, so either call
        // starts the frame callbacks that serve both hooks.
        if (mCustomDetect != null) {
            engine.registerLocalVideoTextureObserver(mAliRtcTextureObserver);
            engine.registerVideoSampleObserver(mAliRtcVideoObserver);
        }
    }

    @Override
    public void setCustomFilter(AlivcLivePushCustomFilter customFilter) {
        AlivcLog.info(TAG, "setCustomFilter: " + customFilter);
        mCustomFilter = customFilter;
        if (mCustomFilter != null) {
            AliRtcEngine engine = getAliRtcEngineInstance();
            if (engine == null) {
                return;
            }

            engine.registerLocalVideoTextureObserver(mAliRtcTextureObserver);
            engine.registerVideoSampleObserver(mAliRtcVideoObserver);
        }
    }

    @Override
    public void setExposure(int exposure) {
        CaptureLog.log("setExposure: ", exposure, TAG);
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // The value is passed to the engine unchanged.
        engine.SetExposure(exposure);
    }

    @Override
    public void setFlash(boolean shouldFlash) {
        BoolLogHelper.log("setFlash: ", shouldFlash, TAG);

        // Skipped for audio-only pushes and before init. The flash event is reported whatever code
        // the engine returns.
        if (!isPushHasVideo()) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        int errCode = engine.setCameraFlash(shouldFlash);
        CaptureLog.log("setFlash, ", errCode, TAG);

        if (mLiveEventReporter != null) {
            FlashEvent.Params params = new FlashEvent.Params();
            params.on = shouldFlash;
            mLiveEventReporter.report(FlashEvent.TOPIC, FlashEvent.NAME, FlashEvent.toMap(params));
        }
    }

    @Override
    public int setLiveMixTranscodingConfig(AlivcLiveTranscodingConfig config) {
        return rtcEngineProxy.setLiveMixTranscodingConfig(config);
    }

    @Override
    public void setLivePushBGMListener(AlivcLivePushBGMListener listener) {
        mPushBGMListener = listener;
    }

    @Override
    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        mPushErrorListener = listener;
    }

    @Override
    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        AlivcLog.info(TAG,"setLivePushInfoListener");
        mPushInfoListener = listener;
    }

    @Override
    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        mPushNetworkListener = listener;
    }

    @Override
    public void setLivePushRenderContextListener(FrameTimeListener listener) {

    }

    @Override
    public void setLivePusherReference(AlivcLivePusher reference) {
        mWeakAlivcLivePusher = new WeakReference<>(reference);
    }

    @Override
    public void setMinVideoBitrate(int bitrate) {
        CaptureLog.log("setMinVideoBitrate: ", bitrate, TAG);

        // Accepts 100 to 5000 inclusive; 99 and 5001 are rejected with only a log.
        if (bitrate < 100 || bitrate > 5000) {
            AlivcLog.error(TAG, "setMinVideoBitrate error, value illegality!");
            return;
        }

        // Must not exceed the current target: with a target of 1200, 1500 is rejected and 800
        // passes. Until init or setTargetVideoBitrate sets the target it is 0, so every in-range
        // value is rejected here.
        if (bitrate > mCurrentTargetBitrate) {
            AlivcLog.error(TAG, "setMinVideoBitrate error, minVideoBitrate > targetVideoBitrate");
            return;
        }

        // The minimum can change only in QM_CUSTOM quality mode. With no config, this check is
        // skipped.
        if (mAlivcLivePushConfig != null) {
            AlivcQualityModeEnum qualityMode = mAlivcLivePushConfig.getQualityMode();
            if (qualityMode != AlivcQualityModeEnum.QM_CUSTOM) {
                AlivcLog.error(TAG, "setMinVideoBitrate error, Current Quality Mode Nonsupport Change Bitrate, " + qualityMode);
                return;
            }
        }

        // The stored minimum is updated only after the proxy call, so the log shows the old and
        // new values.
        rtcEngineProxy.setMinVideoBitrate(bitrate);
        AlivcLog.info(TAG, "setMinVideoBitrate success, " + mCurrentMinBitrate + "->" + bitrate);
        mCurrentMinBitrate = bitrate;
    }

    @Override
    public void setMute(boolean shouldMute) {
        BoolLogHelper.log("setMute: ", shouldMute, TAG);

        if (!isPushHasAudio()) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // Mutes the microphone in the engine's default mute mode. The mute or unmute event is
        // reported with null params.
        engine.muteLocalMic(shouldMute, AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault);

        if (mLiveEventReporter != null) {
            AlivcLivePushConstants.Topic topic = shouldMute ? MuteEvent.TOPIC : UnmuteEvent.TOPIC;
            String name = shouldMute ? MuteEvent.NAME : UnmuteEvent.NAME;
            mLiveEventReporter.report(topic, name, null);
        }
    }

    @Override
    public void setPreviewMirror(boolean previewMirror) {
        BoolLogHelper.log("setPreviewMirror: ", previewMirror, TAG);

        if (!isPushHasVideo()) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // The canvas exists only after the UI-thread task of startPreview(Context, FrameLayout,
        // boolean) has run. Calling earlier logs and returns without saving the setting to the
        // config.
        if (mVideoCanvas == null) {
            AlivcLog.error(TAG, "setPreviewMirror video canvas null! please check whether preview is work or not");
            return;
        }

        // The engine mirror mode depends on both the flag and whether the front camera is active,
        // which is why switchCamera calls this again after a switch.
        boolean isFrontCamera = engine.getCurrentCameraDirection() == AliRtcEngine.AliRtcCameraDirection.CAMERA_FRONT;
        AliRtcEngine.AliRtcRenderMirrorMode mirrorMode = RtcConverter.toRtcMirrorMode(isFrontCamera, previewMirror);
        mVideoCanvas.mirrorMode = mirrorMode;
        int errCode = engine.setLocalViewConfig(mVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        // The config is updated whatever errCode the engine returned; startPreview and
        // switchCamera later reapply this saved value.
        mAlivcLivePushConfig.setPreviewMirror(previewMirror);
        CaptureResultLog.log(new StringBuilder().append("setPreviewMirror ").append(previewMirror).append(", "), errCode, TAG);
    }

    @Override
    public void setPreviewMode(AlivcPreviewDisplayMode mode) {
        AlivcLog.info(TAG, "setPreviewMode: " + mode);

        if (!isPushHasVideo()) {
            return;
        }

        // An unchanged mode returns before any engine work. The config's mode is updated only
        // after setLocalViewConfig, so a missing canvas leaves the old mode in place.
        if (mAlivcLivePushConfig.getPreviewDisplayMode() == mode) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        if (mVideoCanvas == null) {
            AlivcLog.error(TAG, "setPreviewMode video canvas null! please check whether preview is work or not");
            return;
        }

        AliRtcEngine.AliRtcRenderMode renderMode = RtcConverter.toRtcPreviewRenderMode(mode);
        mVideoCanvas.renderMode = renderMode;
        int errCode = engine.setLocalViewConfig(mVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        mAlivcLivePushConfig.setPreviewDisplayMode(mode);
        CaptureResultLog.log(new StringBuilder().append("setPreviewMode ").append(mode).append(", "), errCode, TAG);
    }

    @Override
    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
        AlivcLog.info(TAG, "setPreviewOrientation: " + orientation);
    }

    @Override
    public void setPushMirror(boolean pushMirror) {
        BoolLogHelper.log("setPushMirror: ", pushMirror, TAG);

        if (!isPushHasVideo()) {
            return;
        }

        // Push mirroring goes through the proxy. Unlike preview mirroring, it needs no canvas and
        // is not written to the config.
        rtcEngineProxy.setVideoMirror(pushMirror);
    }

    @Override
    public void setQualityMode(AlivcQualityModeEnum mode) {
        AlivcLog.info(TAG, "setQualityMode: " + mode);

        // 此处不实现
    }

    @Override
    public void setScreenOrientation(int orientation) {
        CaptureLog.log("setScreenOrientation: ", orientation, TAG);

        // 此处不实现
    }

    @Override
    public void setTargetVideoBitrate(int bitrate) {
        CaptureLog.log("setTargetVideoBitrate: ", bitrate, TAG);

        // Uses the same 100..5000 range as the minimum and must be at least the current minimum,
        // so with a minimum of 800 a target of 600 is rejected. No quality-mode check is made
        // here.
        if (bitrate < 100 || bitrate > 5000) {
            AlivcLog.error(TAG, "setTargetVideoBitrate error, value illegality!");
            return;
        }

        if (bitrate < mCurrentMinBitrate) {
            AlivcLog.error(TAG, "setTargetVideoBitrate error, targetVideoBitrate < minVideoBitrate");
            return;
        }

        rtcEngineProxy.setTargetVideoBitrate(bitrate);
        AlivcLog.info(TAG, "setTargetVideoBitrate success, " + mCurrentTargetBitrate + "->" + bitrate);
        mCurrentTargetBitrate = bitrate;
    }

    @Override
    public void setWatermarkVisible(boolean previewVisible) {
        BoolLogHelper.log("setWatermarkVisible: ", previewVisible, TAG);
    }

    @Override
    public void setZoom(int factor) {
        CaptureLog.log("setZoom: ", factor, TAG);
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }
        // Clamped to the truncated maximum from getMaxZoom: with an engine maximum of 4.5, a
        // request of 10 becomes 4. No lower bound is applied.
        factor = Math.min(factor, getMaxZoom());
        engine.setCameraZoom(factor);
    }

    @Override
    public void snapshot(int width, int height, AlivcSnapshotListener listener) {
        // The proxy keeps the listener and asks the engine for the picture.
        AlivcRtcEngineProxy.getInstance().snapshot(listener);
    }

    @Override
    public void startBGMAsync(String pathUrl) {
        AlivcLog.info(TAG, "startBGMAsync: " + pathUrl);

        if (!isPushHasAudio()) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // A fresh config replaces any earlier one, set to one pass from the start. Both volumes
        // are copied from the engine's current accompaniment volumes so a new track keeps the
        // levels already set.
        mAudioAccompanyConfig = new AliRtcEngine.AliRtcAudioAccompanyConfig();
        mAudioAccompanyConfig.loopCycles = 1;
        mAudioAccompanyConfig.startPosMs = 0;
        mAudioAccompanyConfig.publishVolume = engine.getAudioAccompanyPublishVolume();
        mAudioAccompanyConfig.playoutVolume = engine.getAudioAccompanyPlayoutVolume();

        // The path is stored before the engine call, so setBGMLoop can restart the track even if
        // this start returned an error.
        mCurrentBGMPathUrl = pathUrl;
        int errCode = engine.startAudioAccompany(pathUrl, mAudioAccompanyConfig);
        CaptureLog.log("startBGMAsync, ", errCode, TAG);

        if (mLiveEventReporter != null) {
            BgmStateEvent.Params params = new BgmStateEvent.Params();
            params.isStarted = true;
            mLiveEventReporter.report(BgmStateEvent.TOPIC, BgmStateEvent.NAME, BgmStateEvent.toMap(params));
        }
    }

    @Override
    public int startCamera(SurfaceView view) {
        AlivcLog.info(TAG, "startCamera: " + view);
        // Starts the engine preview and returns 0 whatever the engine does, or -1 when there is no
        // engine.
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return -1;
        }

        engine.startPreview();
        return 0;
    }

    @Override
    public int startCameraMix(float x, float y, float width, float height) {
        AlivcLog.info(TAG, "startCameraMix: " + x + ", " + y + ", " + width + ", " + height);
        return 0;
    }

    private int setAudioDenoiseInternal(boolean shouldOpen) {
        // Checks run in order: native denoise support for mContext, then audio present, then
        // engine present. Each failure returns -1.
        if (!NativeDenoiseChecker.isSupported(mContext)) {
            AlivcLog.error(TAG, "Intelligent denoise feature not worked due to the lack of native library file! You can try to read the API doc to find the solution!");
            return -1;
        }

        if (!isPushHasAudio()) {
            AlivcLog.error(TAG, "Audio denoise can not be used on the video only mode!");
            return -1;
        }

        int ret = 0;
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            AlivcLog.error(TAG, "Illegal State, you should init first");
            return -1;
        }

        // Only a start returns the engine's code. A stop discards it, so a stop that passes the
        // checks returns 0.
        if (shouldOpen) {
            ret = engine.startIntelligentDenoise();
        } else {
            engine.stopIntelligentDenoise();
        }

        AlivcLog.info(TAG, "setAudioDenoiseInternal " + shouldOpen + ", return " + ret);
        return ret;
    }

    @Override
    public int startIntelligentDenoise() {
        AlivcLog.info(TAG, "startIntelligentDenoise");
        return setAudioDenoiseInternal(true);
    }

    @Override
    public void startPreview(final Context context, final FrameLayout container, final boolean reUse) {
        BoolLogHelper.log("startPreview: ", reUse, TAG);

        if (context == null) {
            throw new IllegalArgumentException("context is null!");
        }

        if (container == null) {
            throw new IllegalArgumentException("frameLayout is null!");
        }

        // The arguments are checked before the runnable is handed to LivePusherTaskUtil.runOnUiThread, so a null context or
        // container throws in the caller.
        LivePusherTaskUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The engine is looked up on the UI thread when the task runs. If destroy happens
                // in between, the task returns without creating a canvas.
                AliRtcEngine engine = getAliRtcEngineInstance();
                if (engine == null) {
                    return;
                }
                try {
                    // An IllegalArgumentException from canvas creation is printed and not
                    // rethrown, and the preview is not started.
                    mVideoCanvas = rtcEngineProxy.createCanvas(context, container, reUse);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }

                // Display mode and mirror come from the config, so a restarted preview shows the
                // values saved by setPreviewMode and setPreviewMirror. Without a config, the
                // canvas keeps the values createCanvas gave it.
                if (mAlivcLivePushConfig != null) {
                    boolean frontCamera = engine.getCurrentCameraDirection() == AliRtcEngine.AliRtcCameraDirection.CAMERA_FRONT;

                    AliRtcEngine.AliRtcRenderMode renderMode = RtcConverter.toRtcPreviewRenderMode(mAlivcLivePushConfig.getPreviewDisplayMode());
                    mVideoCanvas.renderMode = renderMode;

                    AliRtcEngine.AliRtcRenderMirrorMode mirrorMode = RtcConverter.toRtcMirrorMode(frontCamera, mAlivcLivePushConfig.isPreviewMirror());
                    mVideoCanvas.mirrorMode = mirrorMode;
                }

                engine.setLocalViewConfig(mVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);

                engine.startPreview();
            }
        });

        // Reported with isSync true right after the task is queued, whether or not the UI-thread
        // task has run or succeeded.
        if (mLiveEventReporter != null) {
            PreviewStartEvent.Params params = new PreviewStartEvent.Params();
            params.isSync = true;
            mLiveEventReporter.report(PreviewStartEvent.TOPIC, PreviewStartEvent.NAME, PreviewStartEvent.toMap(params));
        }
    }

    @Override
    public void startPreview(SurfaceView view) {
        AlivcLog.info(TAG, "startPreview");
        // 由于 RTC 接口未实现，只能外部传入 framework，surfaceView 由RTC SDK 内部创建。
        throw new IllegalStateException("RTC 接口未实现，只能外部传入framework，surfaceView由RTC SDK内部创建。");
    }

    @Override
    public void startPreviewAysnc(SurfaceView view) {
        AlivcLog.info(TAG, "startPreviewAysnc");
        // 由于 RTC 接口未实现，只能外部传入 framework，surfaceView 由RTC SDK 内部创建。
        throw new IllegalStateException("RTC 接口未实现，只能外部传入framework，surfaceView由RTC SDK内部创建。");
    }

    private void setDefaultValues() {
        // Without a config, the bitrate bounds keep their current values.
        if (mAlivcLivePushConfig == null) {
            return;
        }

        // 初始化码率
        mCurrentTargetBitrate = mAlivcLivePushConfig.getTargetVideoBitrate();
        mCurrentMinBitrate = mAlivcLivePushConfig.getMinVideoBitrate();
    }

    private void startPushInternal(String urlPush) {
        if (TextUtils.isEmpty(urlPush)) {
            throw new IllegalArgumentException("push url is null or empty!");
        }

        if (!urlPush.startsWith("artc://")) {
            throw new IllegalArgumentException("push url with error prefix! use prefix as: artc://");
        }

        // A missing engine returns silently. startPush and startPushAysnc still report the start
        // event afterwards.
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // Exceptions from publishing are printed and swallowed, so the caller sees no failure from
        // this call.
        try {
            rtcEngineProxy.publishToRTCRoom(urlPush);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startPushAysnc(String urlPush) {
        AlivcLog.info(TAG, "startPushAysnc: " + urlPush);
        // startPush and startPushAysnc do the same publishing and differ only in the isSync flag
        // of the start event.
        startPushInternal(urlPush);
        reportStartPushEvent(false, false);
    }

    @Override
    public void startPush(String urlPush) {
        AlivcLog.info(TAG, "startPush: " + urlPush);
        startPushInternal(urlPush);
        reportStartPushEvent(false, true);
    }

    @Override
    public void stopBGMAsync() {
        AlivcLog.info(TAG, "stopBGMAsync");

        // The stored path is cleared before the audio and engine checks, so setBGMLoop stops
        // restarting the track even when those checks return early.
        mCurrentBGMPathUrl = null;
        if (!isPushHasAudio()) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        int errCode = engine.stopAudioAccompany();
        CaptureLog.log("stopBGMAsync, ", errCode, TAG);

        if (mLiveEventReporter != null) {
            BgmStateEvent.Params params = new BgmStateEvent.Params();
            params.isStarted = false;
            mLiveEventReporter.report(BgmStateEvent.TOPIC, BgmStateEvent.NAME, BgmStateEvent.toMap(params));
        }
    }

    @Override
    public void stopCamera() {
        AlivcLog.info(TAG, "stopCamera");
    }

    @Override
    public void stopCameraMix() {
        AlivcLog.info(TAG, "stopCameraMix");
    }

    @Override
    public int stopIntelligentDenoise() {
        AlivcLog.info(TAG, "stopIntelligentDenoise");
        return setAudioDenoiseInternal(false);
    }

    @Override
    public void stopPreview() {
        AlivcLog.info(TAG, "stopPreview");
        // Without an engine, the engine stop is skipped but the listener and the event still fire.
        // The null check on the weak reference lets this run even if setLivePusherReference was
        // never called.
        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine != null) {
            engine.stopPreview();
        }

        if (mPushInfoListener != null) {
            mPushInfoListener.onPreviewStoped(mWeakAlivcLivePusher != null ? mWeakAlivcLivePusher.get() : null);
        }

        if (mLiveEventReporter != null) {
            PreviewStopEvent.Params params = new PreviewStopEvent.Params();
            mLiveEventReporter.report(PreviewStopEvent.TOPIC, PreviewStopEvent.NAME, PreviewStopEvent.toMap(params));
        }
    }

    @Override
    public void stopPush() {
        AlivcLog.info(TAG, "stopPush");
        // Leaves the room through the proxy and then reports the stop event; no listener is called
        // from here.
        rtcEngineProxy.leaveRtcRoom();

        if (mLiveEventReporter != null) {
            StopPushEvent.Params params = new StopPushEvent.Params();
            mLiveEventReporter.report(StopPushEvent.TOPIC, StopPushEvent.NAME, StopPushEvent.toMap(params));
        }
    }

    @Override
    public void switchCamera() {
        AlivcLog.info(TAG, "switchCamera");

        if (!isPushHasVideo()) {
            return;
        }

        AliRtcEngine engine = getAliRtcEngineInstance();
        if (engine == null) {
            return;
        }

        // On success (0), the new direction is saved into the config: back for rear, front
        // otherwise. The preview mirror is then reapplied because its mode depends on the camera
        // side. A failed switch still reports the event with the unchanged camera.
        int errCode = engine.switchCamera();
        if (errCode == 0) {
            AliRtcEngine.AliRtcCameraDirection direction = engine.getCurrentCameraDirection();
            AlivcLog.info(TAG, "switchCamera, " + errCode + ", " + direction);
            mAlivcLivePushConfig.setCameraType(direction == AliRtcEngine.AliRtcCameraDirection.CAMERA_REAR ? AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
            setPreviewMirror(mAlivcLivePushConfig.isPreviewMirror());
        }

        if (mLiveEventReporter != null) {
            SwitchCameraEvent.Params params = new SwitchCameraEvent.Params();
            // isFrontCamera is true when the stored camera type equals the front camera's id.
            params.isFrontCamera = mAlivcLivePushConfig.getCameraType() == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
            mLiveEventReporter.report(SwitchCameraEvent.TOPIC, SwitchCameraEvent.NAME, SwitchCameraEvent.toMap(params));
        }
    }

    /**
     * Shared by setCustomDetect and setCustomFilter. onTextureCreate hands the GL context to the
     * filter. onTextureDestroy tears down both hooks and nulls them, so after a texture destroy
     * the app must set them again to get callbacks.
     */
    private final AliRtcEngine.AliRtcTextureObserver mAliRtcTextureObserver = new AliRtcEngine.AliRtcTextureObserver() {
        @Override
        public void onTextureCreate(long glcontext) {
            AlivcLog.info(TAG, "onTextureCreate");
            if (mCustomDetect != null) {
                mCustomDetect.customDetectCreate();
            }
            if (mCustomFilter != null) {
                mCustomFilter.customFilterCreate(glcontext);
            }
        }

        @Override
        public void onTextureDestroy() {
            AlivcLog.info(TAG, "onTextureDestroy");
            if (mCustomDetect != null) {
                mCustomDetect.customDetectDestroy();
                mCustomDetect = null;
            }
            if (mCustomFilter != null) {
                mCustomFilter.customFilterDestroy();
                mCustomFilter = null;
            }
        }

        @Override
        public int onTextureUpdate(int textureId, int width, int height, AliRtcEngine.AliRtcVideoSample videoSample) {
            // Passes the frame through the filter, flagging OES external textures, and returns the
            // texture id the filter gives back. Without a filter or a sample, the input id is
            // returned unchanged.
            if (mCustomFilter != null && videoSample != null) {
                boolean isExternalOes = videoSample.format == AliRtcEngine.AliRtcVideoFormat.AliRtcVideoFormatTextureOES;
                textureId = mCustomFilter.customFilterProcess(textureId, width, height, videoSample.matrix, isExternalOes, 0);
            }
            return textureId;
        }
    };

    /**
     * Every override here except onLocalVideoSample returns the base-class default.
     */
    private final AliRtcEngine.AliRtcVideoObserver mAliRtcVideoObserver = new AliRtcEngine.AliRtcVideoObserver() {

        @Override
        public boolean onGetIfUserFetchObserverData() {
            return super.onGetIfUserFetchObserverData();
        }

        @Override
        public int onGetObservedFramePosition() {
            return super.onGetObservedFramePosition();
        }

        @Override
        public boolean onGetObserverDataMirrorApplied() {
            return super.onGetObserverDataMirrorApplied();
        }

        @Override
        public boolean onGetSmoothRenderingEnabled() {
            return super.onGetSmoothRenderingEnabled();
        }

        @Override
        public int onGetVideoAlignment() {
            return super.onGetVideoAlignment();
        }

        @Override
        public AliRtcEngine.AliRtcVideoFormat onGetVideoFormatPreference() {
            return super.onGetVideoFormatPreference();
        }

        @Override
        public boolean onLocalVideoSample(AliRtcEngine.AliRtcVideoSourceType type, AliRtcEngine.AliRtcVideoSample videoSample) {
            if (mCustomDetect != null && videoSample != null) {
                // BufferUtils.getAddress turns the sample's data buffer into a native address for
                // the detector, passed along with the frame's width, height and rotation. The
                // engine then gets the base-class result.
                long ptr = BufferUtils.getAddress(videoSample.data);
                mCustomDetect.customDetectProcess(ptr, videoSample.width, videoSample.height, videoSample.rotate, 0, 0);
            }
            return super.onLocalVideoSample(type, videoSample);
        }

        @Override
        public boolean onPreEncodeVideoSample(AliRtcEngine.AliRtcVideoSourceType type, AliRtcEngine.AliRtcVideoSample videoSample) {
            return super.onPreEncodeVideoSample(type, videoSample);
        }

        @Override
        public boolean onRemoteVideoSample(String endpointId, AliRtcEngine.AliRtcVideoSourceType type, AliRtcEngine.AliRtcVideoSample videoSample) {
            return super.onRemoteVideoSample(endpointId, type, videoSample);
        }
    };

    /**
     * Registered by setCustomAudioFilter; every callback returns false.
     */
    private final AliRtcEngine.AliRtcAudioFrameObserver mAudioFrameObserver = new AliRtcEngine.AliRtcAudioFrameObserver() {

        @Override
        public boolean onCapturedAudioFrame(AliRtcEngine.AliRtcAudioFrame audioFrame) {
            return false;
        }

        @Override
        public boolean onMixedAllAudioFrame(AliRtcEngine.AliRtcAudioFrame audioFrame) {
            return false;
        }

        @Override
        public boolean onPlaybackAudioFrame(AliRtcEngine.AliRtcAudioFrame audioFrame) {
            return false;
        }

        @Override
        public boolean onProcessCapturedAudioFrame(AliRtcEngine.AliRtcAudioFrame audioFrame) {
            return false;
        }

        @Override
        public boolean onPublishAudioFrame(AliRtcEngine.AliRtcAudioFrame audioFrame) {
            return false;
        }

        @Override
        public boolean onRemoteUserAudioFrame(String s, AliRtcEngine.AliRtcAudioFrame audioFrame) {
            return false;
        }
    };

    /**
     * Registered by setCustomAudioFilter; both callbacks only call the base class.
     */
    private final AliRtcEngine.AliRtcAudioVolumeObserver mAudioVolumeObserver = new AliRtcEngine.AliRtcAudioVolumeObserver() {
        @Override
        public void onActiveSpeaker(String s) {
            super.onActiveSpeaker(s);
        }

        @Override
        public void onAudioVolume(List<AliRtcEngine.AliRtcAudioVolume> list, int i) {
            super.onAudioVolume(list, i);
        }
    };
}
