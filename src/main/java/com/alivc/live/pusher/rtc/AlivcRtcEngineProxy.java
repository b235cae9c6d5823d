/*
 * Wraps one process-wide AliRtcEngine so a live pusher can publish its camera and microphone into
 * an RTC channel, play remote users from its own channel or from other channels, mix its output
 * through a transcoding task, and report background-music progress. Callers set it up with a push
 * config and then join through publishToRTCRoom. The engine reports back through two listener
 * objects, whose handlers update shared state and forward events to the RtcPusherCallback or to
 * per-play PlayCallbacks on the UI thread. The joined flag, set by the join result, gates most
 * operations. Remote plays live in playInfos, own-channel users in userInfos, other-channel users
 * in crossChannelUsers, and plays requested before their user is online wait in pendingChannels.
 */
package com.alivc.live.pusher.rtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.alivc.component.live_pusher.capture.CaptureLog;
import com.alivc.component.live_pusher.capture.CaptureResultLog;
import com.alivc.component.live_pusher.capture.BoolLogHelper;
import com.alivc.live.player.AlivcLivePlayConfig;
import com.alivc.live.player.rtc.PlayCallback;
import com.alivc.live.player.rtc.RemoteUserPlayInfo;
import com.alivc.live.pusher.AlivcAudioSceneModeEnum;
import com.alivc.live.pusher.AlivcLiveMixStream;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLiveTranscodingConfig;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcSnapshotListener;
import com.alivc.live.utils.UrlParamUtils;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngine.AliEngineCameraCapturerConfiguration;
import com.alivc.rtc.AliRtcEngine.AliRtcRawDataFrame;
import com.alivc.rtc.AliRtcEngine.AliRtcVideoCanvas;
import com.alivc.rtc.AliRtcEngine.AliRtcVideoDimensions;
import com.alivc.rtc.AliRtcEngine.AliRtcVideoEncoderConfiguration;
import com.alivc.rtc.AliRtcEngine.AliRtcVideoTrack;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcLiveTranscodingEncodeParam;
import com.alivc.rtc.AliRtcLiveTranscodingMixParam;
import com.alivc.rtc.AliRtcLiveTranscodingParam;
import com.alivc.rtc.AliRtcLiveTranscodingSingleParam;
import com.alivc.rtc.TranscodingUser;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.ali.live_pusher.LivePusherTaskUtil;
import org.webrtc.live_pusher.utils.AlivcLog;

import static com.alivc.rtc.AliRtcEngine.AliRTCSdkChannelProfile.AliRTCSdkInteractiveLive;
import static com.alivc.rtc.AliRtcEngine.AliRTCSdkClientRole.AliRTCSdkInteractive;
import static com.alivc.rtc.AliRtcEngine.AliRtcAudioProfile.AliRtcEngineHighQualityMode;
import static com.alivc.rtc.AliRtcEngine.AliRtcAudioScenario.AliRtcSceneMediaMode;
import static com.alivc.rtc.AliRtcEngine.AliRtcAudioScenario.AliRtcSceneMusicMode;
import static com.alivc.rtc.AliRtcEngine.AliRtcCameraDirection.CAMERA_FRONT;
import static com.alivc.rtc.AliRtcEngine.AliRtcCameraDirection.CAMERA_REAR;
import static com.alivc.rtc.AliRtcEngine.AliRtcCaptureOutputPreference.ALIRTC_CAPTURER_OUTPUT_PREFERENCE_PREVIEW;
import static com.alivc.rtc.AliRtcEngine.AliRtcLogLevel.AliRtcLogLevelInfo;
import static com.alivc.rtc.AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled;
import static com.alivc.rtc.AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFront;
import static com.alivc.rtc.AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
import static com.alivc.rtc.AliRtcEngine.AliRtcSubscribeState.AliRtcStatsSubscribed;
import static com.alivc.rtc.AliRtcEngine.AliRtcVideoEncoderMirrorMode.AliRtcVideoEncoderMirrorModeDisabled;
import static com.alivc.rtc.AliRtcEngine.AliRtcVideoEncoderMirrorMode.AliRtcVideoEncoderMirrorModeEnabled;
import static com.alivc.rtc.AliRtcEngine.AliRtcVideoEncoderOrientationMode.AliRtcVideoEncoderOrientationModeFixedLandscape;
import static com.alivc.rtc.AliRtcEngine.AliRtcVideoEncoderOrientationMode.AliRtcVideoEncoderOrientationModeFixedPortrait;
import static com.alivc.rtc.AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera;

/**
 * Proxy class for AliRtcEngine.
 */
public class AlivcRtcEngineProxy {

    private static final String TAG = "AlivcRTCEngineProxy";

    /**
     * Private, so the only instance is the one built by SingletonHolder.
     */
    private AlivcRtcEngineProxy() {}

    /**
     * Holder idiom: INSTANCE is built when the JVM first initializes this nested class, which
     * happens on the first call to get(). Class initialization guarantees this happens once, even
     * when several threads race to get the instance.
     */
    public static class SingletonHolder {
        private static final AlivcRtcEngineProxy INSTANCE = new AlivcRtcEngineProxy();

        public static AlivcRtcEngineProxy get() {
            return INSTANCE;
        }
    }

    /**
     * Every caller shares this one instance, so the fields below act as process-wide state for the
     * single engine.
     */
    public static AlivcRtcEngineProxy getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Set by setupEngineWithConfig. initRtcEngine reads it to configure capture and encoding,
     * publishToRTCRoom reads it for the QoS parameters, and setLiveMixTranscodingConfig reads it
     * for the mixed-stream encoding.
     */
    private AlivcLivePushConfig pushConfig = null;
    /**
     * Stays null in audio-only mode, because initRtcEngine builds it only for video. In that mode
     * changeVideoResolution and the bitrate and mirror setters do nothing. Otherwise each of those
     * setters mutates this one object and hands the whole object back to the engine.
     */
    private AliRtcEngine.AliRtcVideoEncoderConfiguration encoderConfig = null;
    private Context context = null;
    /**
     * appId, channelId and userId hold the identity from the last publish. The subscribe helpers
     * compare against them to refuse the own user and to tell same-channel users from
     * cross-channel ones, and getMpuTaskId derives the mix task id from them.
     */
    private String appId = null;
    private String channelId = null;
    private String userId = null;
    private String publishUrl = null;
    /**
     * Becomes true only on a successful join result and false on leave or release. checkInChannel
     * reads it, so channel-bound calls return -1 or do nothing until the asynchronous join has
     * completed.
     */
    private boolean joined = false;
    /**
     * Collapses repeated Reconnecting status reports into one onReconnectStart, and pairs it with
     * one onReconnectSuccess when Connected follows. It is read and written inside runnables
     * posted to the UI thread.
     */
    private boolean reconnecting = false;
    private RtcPusherCallback pusherCallback = null;
    /**
     * Replaced on every snapshot call; onSnapshotComplete hands successful bitmaps to whichever
     * listener was set last.
     */
    private AlivcSnapshotListener snapshotListener = null;
    private AliRtcEngine rtcEngine = null;
    /**
     * Remote users seen online in the own channel, added by onRemoteUserOnLineNotify. hasSubscribe
     * marks the users whose streams this class requested. Copy-on-write lists let engine callback
     * threads iterate while caller threads add or remove entries.
     */
    private final CopyOnWriteArrayList<RtcUserInfo> userInfos = new CopyOnWriteArrayList<>();
    /**
     * At most one entry per channel-and-user pair, because startPlayWithPlayInfo removes the older
     * entry before adding the new one. Subscribe-state callbacks find their play through this
     * list.
     */
    private final CopyOnWriteArrayList<RemoteUserPlayInfo> playInfos = new CopyOnWriteArrayList<>();
    /**
     * Maps a user id to the foreign channel it was subscribed in; subscribeRemoteStream writes it.
     * Callbacks check this map first, so that they take the channel from here rather than from
     * userInfos.
     */
    private final ConcurrentHashMap<String /* userId */, String /* channelId */> crossChannelUsers = new ConcurrentHashMap<>();
    /**
     * Play requests waiting for their user to come online: one channel per user id.
     * startRemoteUserPlayInternal removes an entry once the subscription is made.
     */
    private final ConcurrentHashMap<String /* userId */, String /* channelId */> pendingChannels = new ConcurrentHashMap<>();
    /**
     * Fair lock. In this class it is taken only around engine destruction.
     */
    private final ReentrantLock lock = new ReentrantLock(true);
    /**
     * Timer for background-music progress. It is created when accompaniment starts and shut down
     * on stop, end, failure or release.
     */
    private ScheduledExecutorService scheduler = null;



    /**
     * Receives connection, publish, subscribe and error events from the engine. Most handlers that
     * reach pusherCallback post to the UI thread and check the callback again inside the runnable,
     * because release may clear it before the runnable runs.
     */
    private final AliRtcEngineEventListener engineEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onAudioPublishStateChanged(AliRtcEngine.AliRtcPublishState aliRtcPublishState, AliRtcEngine.AliRtcPublishState aliRtcPublishState1, int elapseSinceLastState, String channel) {
            super.onAudioPublishStateChanged(aliRtcPublishState, aliRtcPublishState1, elapseSinceLastState, channel);
            AlivcLog.info(TAG, "onAudioPublishStateChanged, oldState: " + aliRtcPublishState + ", newState: " + aliRtcPublishState1);
        }

        @Override
        public void onAudioSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState,
                                                 AliRtcEngine.AliRtcSubscribeState newState, int elapseSinceLastState, String channel) {
            super.onAudioSubscribeStateChanged(uid, oldState, newState, elapseSinceLastState, channel);
            // For cross-channel users, the channel recorded at subscribe time replaces the
            // reported one, so the playInfos lookup uses the same key the play was stored under.
            // For own-channel users, the reported channel is written into their RtcUserInfo
            // instead.
            if (crossChannelUsers.containsKey(uid)) {
                channel = crossChannelUsers.get(uid);
            } else {
                RtcUserInfo userInfo = findUserInfo(uid);
                if (userInfo != null) {
                    userInfo.setChannelId(channel);
                }
            }
            // Only plays registered through startPlayWithPlayInfo receive state. Audio old and new
            // states are stored next to the video pair, so that applyPlayState can judge both
            // media together.
            RemoteUserPlayInfo playInfo = findPlayInfo(channel, uid);
            if (playInfo != null) {
                playInfo.audioNewSubscribeState = newState;
                playInfo.audioOldSubscribeState = oldState;
                applyPlayState(playInfo);
            }
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            AlivcLog.error(TAG, "onConnectionLost");
            // Forwarded on the UI thread without reading the reconnecting flag; the Failed status
            // in onConnectionStatusChange reaches the same callback.
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pusherCallback != null) {
                        pusherCallback.onConnectionLost();
                    }
                }
            });
        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            AlivcLog.error(TAG, "onConnectionRecovery...");
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pusherCallback != null) {
                        pusherCallback.onConnectRecovery();
                    }
                }
            });
        }

        @Override
        public void onConnectionStatusChange(final AliRtcEngine.AliRtcConnectionStatus connectionStatus, final AliRtcEngine.AliRtcConnectionStatusChangeReason changeReason) {
            super.onConnectionStatusChange(connectionStatus, changeReason);
            AlivcLog.warn(TAG, "onConnectionStatusChange, " + connectionStatus + ", " + changeReason);
            // The first null check avoids posting a runnable that would do nothing. The check
            // inside the runnable covers the callback being cleared between the post and the run.
            if (pusherCallback == null) {
                return;
            }
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pusherCallback == null) {
                        return;
                    }
                    // Failed maps to onConnectionLost. The first Reconnecting maps to
                    // onReconnectStart, and Connected after that maps to onReconnectSuccess. A
                    // Connected that follows no Reconnecting, and any other status, reports
                    // nothing.
                    if (connectionStatus == AliRtcEngine.AliRtcConnectionStatus.AliRtcConnectionStatusFailed) {
                        AlivcLog.error(TAG, "onConnectionLost, " + connectionStatus + ", " + changeReason);
                        pusherCallback.onConnectionLost();
                    } else if (connectionStatus == AliRtcEngine.AliRtcConnectionStatus.AliRtcConnectionStatusReconnecting) {
                        if (!reconnecting) {
                            reconnecting = true;
                            AlivcLog.warn(TAG, "onReconnectStart, " + connectionStatus + ", " + changeReason);
                            pusherCallback.onReconnectStart();
                        }
                    } else if (connectionStatus == AliRtcEngine.AliRtcConnectionStatus.AliRtcConnectionStatusConnected) {
                        if (reconnecting) {
                            reconnecting = false;
                            AlivcLog.warn(TAG, "onReconnectSuccess, " + connectionStatus + ", " + changeReason);
                            pusherCallback.onReconnectSuccess();
                        }
                    }
                }
            });
        }

        @Override
        public void onDualStreamPublishStateChanged(AliRtcEngine.AliRtcPublishState aliRtcPublishState, AliRtcEngine.AliRtcPublishState aliRtcPublishState1, int elapseSinceLastState, String channel) {
            super.onDualStreamPublishStateChanged(aliRtcPublishState, aliRtcPublishState1, elapseSinceLastState, channel);
            AlivcLog.info(TAG, "onDualStreamPublishStateChanged, oldState: " + aliRtcPublishState.getValue() + ", newState: " + aliRtcPublishState1.getValue());
        }

        @Override
        public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
            super.onJoinChannelResult(result, channel, userId, elapsed);
            AlivcLog.info(TAG, "onJoinChannelResult, " + result + ", channel: " + channel + ", userId: " + userId);
            // Only result 0 is handled. joined is set before publishing starts, so calls gated by
            // checkInChannel work from this point on. A nonzero result leaves joined false, and
            // this handler reports nothing to pusherCallback.
            if (result == 0) {
                joined = true;
                rtcEngine.publishLocalAudioStream(true);
                rtcEngine.publishLocalVideoStream(true);

                LivePusherTaskUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pusherCallback != null) {
                            pusherCallback.onPushStarted();
                        }
                    }
                });
            }
        }

        @Override
        public void onLeaveChannelResult(int result, AliRtcEngine.AliRtcStats stats) {
            super.onLeaveChannelResult(result, stats);
            CaptureLog.logValue("onLeaveChannelResult, ", result,TAG);
            // A successful leave clears joined here as well. leaveRtcRoom already clears it
            // synchronously, so this mainly matters for leaves reported by the engine on its own.
            if (result == 0) {
                joined = false;
                LivePusherTaskUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pusherCallback != null) {
                            pusherCallback.onPushStopped();
                        }
                    }
                });
            }
        }

        @Override
        public void onNetworkQualityChanged(String userId, AliRtcEngine.AliRtcNetworkQuality upQuality, AliRtcEngine.AliRtcNetworkQuality downQuality) {
            super.onNetworkQualityChanged(userId, upQuality, downQuality);
        }

        @Override
        public void onOccurError(final int errorCode, final String errorMessage) {
            super.onOccurError(errorCode, errorMessage);
            AlivcLog.error(TAG, "onOccurError: " + errorCode + ", " + errorMessage);
            if (pusherCallback == null) {
                return;
            }
            // Two specific codes get dedicated callbacks, onConnectFail and onNetworkMobility.
            // Every other code goes to onError with the engine's message.
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pusherCallback != null) {
                        if (errorCode == 33620485) {
                            AlivcLog.error(TAG, "onConnectFail, " + errorCode + ", " + errorMessage);
                            pusherCallback.onConnectFail(errorCode, errorMessage);
                        } else if (errorCode == 17105411) {
                            AlivcLog.error(TAG, "onNetworkMobility, " + errorCode + ", " + errorMessage);
                            pusherCallback.onNetworkMobility();
                        } else {
                            AlivcLog.error(TAG, "onError, " + errorCode + ", " + errorMessage);
                            pusherCallback.onError(errorCode, errorMessage);
                        }
                    }
                }
            });
        }

        @Override
        public void onOccurWarning(int warning, String message) {
            super.onOccurWarning(warning, message);
            AlivcLog.warn(TAG, "onOccurWarning result : " + warning + ", " + message);
        }

        @Override
        public void onPerformanceLow() {
            super.onPerformanceLow();
            AlivcLog.error(TAG, "onPerformanceLow!");
        }

        @Override
        public void onPermormanceRecovery() {
            super.onPermormanceRecovery();
            AlivcLog.error(TAG, "onPerformanceRecovery!");
        }

        @Override
        public void onPublishLiveStreamStateChanged(String url, AliRtcEngine.AliRtcLiveTranscodingState state, AliRtcEngine.AliEngineLiveTranscodingErrorCode errorCode) {
            super.onPublishLiveStreamStateChanged(url, state, errorCode);
            AlivcLog.info(TAG, "onPublishLiveStreamStateChanged, state: " + state + ", errorCode: " + errorCode + ", streamUrl: " + url);
        }

        @Override
        public void onPublishLiveStreamStateChangedWithTaskId(final String streamUrl, final AliRtcEngine.AliRtcLiveTranscodingState state, final AliRtcEngine.AliEngineLiveTranscodingErrorCode errorCode) {
            super.onPublishLiveStreamStateChangedWithTaskId(streamUrl, state, errorCode);
            // The task id is rebuilt from the current appId, channelId and userId. Only events
            // whose streamUrl equals it reach onLiveMixTranscodingStateChanged, with the state and
            // error converted to their numeric values.
            String taskId = getMpuTaskId();
            AlivcLog.info(TAG, "onPublishLiveStreamStateChangedWithTaskId, {" + streamUrl + ", " + taskId + "}, state: " + state + ", error: " + errorCode);
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(streamUrl, taskId)) {
                        if (pusherCallback != null) {
                            pusherCallback.onLiveMixTranscodingStateChanged(streamUrl, state.getValue(), errorCode.getValue());
                        }
                    }
                }
            });
        }

        @Override
        public void onPublishTaskStateChanged(String taskId, AliRtcEngine.AliRtcTrascodingPublishTaskStatus status) {
            super.onPublishTaskStateChanged(taskId, status);
            AlivcLog.info(TAG, "onPublishTaskStateChanged, state: " + status + ", streamUrl: " + taskId);
        }

        @Override
        public void onPublishTaskStateChangedWithTaskId(String taskId, AliRtcEngine.AliRtcTrascodingPublishTaskStatus status) {
            super.onPublishTaskStateChangedWithTaskId(taskId, status);
            String mpuTaskId = getMpuTaskId();
            AlivcLog.info(TAG, "onPublishTaskStateChangedWithTaskId, {" + taskId + ", " + mpuTaskId + "}, state: " + status);
            // Only the Update status of this pusher's own mix task is reported, as a successful
            // config update with no error detail. Other statuses and other task ids are only
            // logged.
            if (TextUtils.equals(taskId, mpuTaskId)) {
                if (status == AliRtcEngine.AliRtcTrascodingPublishTaskStatus.AliRtcTrascodingPublishTaskStatusUpdate) {
                    LivePusherTaskUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (pusherCallback != null) {
                                pusherCallback.onUpdateLiveMixTranscodingConfig(true, null);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onScreenSharePublishStateChanged(AliRtcEngine.AliRtcPublishState aliRtcPublishState, AliRtcEngine.AliRtcPublishState aliRtcPublishState1, int elapseSinceLastState, String channel) {
            super.onScreenSharePublishStateChanged(aliRtcPublishState, aliRtcPublishState1, elapseSinceLastState, channel);
            AlivcLog.info(TAG, "onScreenSharePublishStateChanged, oldState: " + aliRtcPublishState + ", newState: " + aliRtcPublishState1);
        }

        @Override
        public void onScreenShareSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState, AliRtcEngine.AliRtcSubscribeState newState, int elapseSinceLastState, String channel) {
            super.onScreenShareSubscribeStateChanged(uid, oldState, newState, elapseSinceLastState, channel);
            AlivcLog.info(TAG, "onScreenShareSubscribeStateChanged, uid: " + uid + ", oldState:" + oldState + ", newState: " + newState);
        }

        @Override
        public void onSnapshotComplete(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, Bitmap bitmap, boolean result) {
            super.onSnapshotComplete(uid, videoTrack, bitmap, result);
            AlivcLog.info(TAG, "onSnapshotComplete, " + uid + ", " + videoTrack + ", " + result);
            // Runs on the engine's callback thread, not the UI thread. A failed result, a null
            // bitmap or a recycled bitmap is dropped, so the listener only receives usable images.
            if (snapshotListener != null && result && bitmap != null && !bitmap.isRecycled()) {
                snapshotListener.onSnapshot(bitmap);
            }
        }

        @Override
        public void onSubscribeStreamTypeChanged(String uid, AliRtcEngine.AliRtcVideoStreamType oldType, AliRtcEngine.AliRtcVideoStreamType newType, int elapseSinceLastState, String channel) {
            super.onSubscribeStreamTypeChanged(uid, oldType, newType, elapseSinceLastState, channel);
        }

        @Override
        public void onTryToReconnect() {
            super.onTryToReconnect();
            AlivcLog.error(TAG, "onTryToReconnect...");
            // Reports a reconnect start without consulting or setting the reconnecting flag,
            // separately from the status-based path in onConnectionStatusChange.
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pusherCallback != null) {
                        pusherCallback.onReconnectStart();
                    }
                }
            });
        }

        @Override
        public void onUpdateRoleNotify(AliRtcEngine.AliRTCSdkClientRole oldRole, AliRtcEngine.AliRTCSdkClientRole newRole) {
            super.onUpdateRoleNotify(oldRole, newRole);
            AlivcLog.error(TAG, "onUpdateRoleNotify, " + oldRole + " -> " + newRole);
        }

        @Override
        public void onVideoPublishStateChanged(AliRtcEngine.AliRtcPublishState aliRtcPublishState, AliRtcEngine.AliRtcPublishState aliRtcPublishState1, int elapseSinceLastState, String channel) {
            super.onVideoPublishStateChanged(aliRtcPublishState, aliRtcPublishState1, elapseSinceLastState, channel);
            AlivcLog.info(TAG, "onVideoPublishStateChanged:, oldState: " + aliRtcPublishState + ", newState: " + aliRtcPublishState1);
        }

        @Override
        public void onVideoSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState, AliRtcEngine.AliRtcSubscribeState newState, int elapseSinceLastState, String channel) {
            super.onVideoSubscribeStateChanged(uid, oldState, newState, elapseSinceLastState, channel);
            // Same channel resolution as the audio handler; it fills the video state pair that
            // applyPlayState checks together with the audio pair.
            if (crossChannelUsers.containsKey(uid)) {
                channel = crossChannelUsers.get(uid);
            } else {
                RtcUserInfo userInfo = findUserInfo(uid);
                if (userInfo != null) {
                    userInfo.setChannelId(channel);
                }
            }
            RemoteUserPlayInfo playInfo = findPlayInfo(channel, uid);
            if (playInfo != null) {
                playInfo.videoNewSubscribeState = newState;
                playInfo.videoOldSubscribeState = oldState;
                applyPlayState(playInfo);
            }
        }
    };

    /**
     * Receives media, accompaniment and remote-user notifications. Its remote-user handlers
     * maintain userInfos and drive pending and cross-channel subscriptions; the rest mainly log.
     */
    private final AliRtcEngineNotify engineNotify = new AliRtcEngineNotify() {
        @Override
        public void onAliRtcStats(AliRtcEngine.AliRtcStats aliRtcStats) {
            super.onAliRtcStats(aliRtcStats);
        }

        @Override
        public void onAudioAccompanyStateChanged(final AliRtcEngine.AliRtcAudioAccompanyStateCode audioAccompanyState, final AliRtcEngine.AliRtcAudioAccompanyErrorCode audioAccompanyErrorCode) {
            super.onAudioAccompanyStateChanged(audioAccompanyState, audioAccompanyErrorCode);
            AlivcLog.info(TAG, "onAudioAccompanyStateChanged, audioAccompanyState=" + audioAccompanyState + ", audioAccompanyErrorCode=" + audioAccompanyErrorCode);
            // The outer null check skips the post; the inner check covers a callback cleared
            // before the runnable runs.
            if (pusherCallback == null) {
                return;
            }
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pusherCallback == null) {
                        return;
                    }
                    // Started restarts the progress timer. Stopped, Ended and Failed stop it.
                    // Paused and Resumed only notify, so progress keeps being polled while paused.
                    if (audioAccompanyState == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyStarted) {
                        pusherCallback.onBGMStarted();
                        startProgressTimer();
                    } else if (audioAccompanyState == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyStopped) {
                        pusherCallback.onBGMStopped();
                        stopProgressTimer();
                    } else if (audioAccompanyState == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyPaused) {
                        pusherCallback.onBGMPaused();
                    } else if (audioAccompanyState == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyResumed) {
                        pusherCallback.onBGMResumed();
                    } else if (audioAccompanyState == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyEnded) {
                        pusherCallback.onBGMCompleted();
                        stopProgressTimer();
                    } else if (audioAccompanyState == AliRtcEngine.AliRtcAudioAccompanyStateCode.AliRtcAudioAccompanyFailed) {
                        pusherCallback.onBGMOpenFailed();
                        stopProgressTimer();
                    }
                }
            });
        }

        @Override
        public void onAudioEffectFinished(int effectId) {
            super.onAudioEffectFinished(effectId);
            CaptureLog.logValue("onAudioEffectFinished, soundId=", effectId,TAG);
        }

        @Override
        public void onAudioFileInfo(AliRtcEngine.AliRtcAudioFileInfo aliRtcAudioFileInfo, AliRtcEngine.AliRtcAudioAccompanyErrorCode audioAccompanyErrorCode) {
            super.onAudioFileInfo(aliRtcAudioFileInfo, audioAccompanyErrorCode);
            AlivcLog.info(TAG, "onAudioFileInfo, " + aliRtcAudioFileInfo + ", errorCode=" + audioAccompanyErrorCode);
        }

        @Override
        public void onAudioFocusChange(int i) {
            super.onAudioFocusChange(i);
        }

        @Override
        public void onAudioRouteChanged(AliRtcEngine.AliRtcAudioRouteType aliRtcAudioRouteType) {
            super.onAudioRouteChanged(aliRtcAudioRouteType);
        }

        @Override
        public void onAuthInfoExpired() {
            super.onAuthInfoExpired();
            AlivcLog.error(TAG, "onAuthInfoExpired");
        }

        @Override
        public void onAuthInfoWillExpire() {
            super.onAuthInfoWillExpire();
            AlivcLog.warn(TAG, "onAuthInfoWillExpire");
        }

        @Override
        public void onBye(int code) {
            super.onBye(code);
            CaptureLog.logValue("onBye, code=", code,TAG);
        }

        @Override
        public void onChannelRelayEvent(int event) {
            super.onChannelRelayEvent(event);
            AlivcLog.info(TAG, "onChannelRelayEvent");
        }

        @Override
        public void onChannelRelayStateChanged(int state, int code, String message) {
            super.onChannelRelayStateChanged(state, code, message);
            AlivcLog.info(TAG, "onChannelRelayStateChanged " + state + ", code = " + code + ", " + message);
        }

        @Override
        public void onFirstAudioPacketReceived(String uid, int elapsed) {
            super.onFirstAudioPacketReceived(uid, elapsed);
            AlivcLog.info(TAG, "onFirstAudioPacketReceived, uid=" + uid + ", timeCost=" + elapsed);
        }

        @Override
        public void onFirstAudioPacketSent(String uid, int timecost) {
            super.onFirstAudioPacketSent(uid, timecost);
            AlivcLog.info(TAG, "onFirstAudioPacketSent, uid=" + uid + ", timecost=" + timecost);
        }

        @Override
        public void onFirstLocalVideoFrameDrawn(int width, int height, int elapsed) {
            super.onFirstLocalVideoFrameDrawn(width, height, elapsed);
            AlivcLog.info(TAG, "onFirstLocalVideoFrameDrawn");
            // Both preview callbacks fire together on the first local frame, onPreviewStarted
            // first.
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pusherCallback != null) {
                        pusherCallback.onPreviewStarted();
                    }

                    if (pusherCallback != null) {
                        pusherCallback.onFirstFramePreviewed();
                    }
                }
            });
        }

        @Override
        public void onFirstRemoteAudioDecoded(String uid, int elapsed) {
            super.onFirstRemoteAudioDecoded(uid, elapsed);
            AlivcLog.info(TAG, "onFirstRemoteAudioDecoded, uid=" + uid);
        }

        @Override
        public void onFirstRemoteVideoFrameDrawn(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int width, int height, int elapsed) {
            super.onFirstRemoteVideoFrameDrawn(uid, videoTrack, width, height, elapsed);
            AlivcLog.info(TAG, "onFirstRemoteVideoFrameDrawn uid : " + uid);
        }

        @Override
        public void onFirstVideoFrameReceived(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int elapsed) {
            super.onFirstVideoFrameReceived(uid, videoTrack, elapsed);
            CaptureResultLog.logValue(new StringBuilder().append("onFirstVideoFrameReceived, uid=").append(uid).append(", videoTrack=").append(videoTrack).append(", timeCost="), elapsed,TAG);
        }

        @Override
        public void onFirstVideoPacketReceived(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int elapsed) {
            super.onFirstVideoPacketReceived(uid, videoTrack, elapsed);
            CaptureResultLog.logValue(new StringBuilder().append("onFirstVideoPacketReceived, uid=").append(uid).append(", videoTrack=").append(videoTrack).append(", timeCost="), elapsed,TAG);
        }

        @Override
        public void onFirstVideoPacketSent(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int timecost) {
            super.onFirstVideoPacketSent(uid, videoTrack, timecost);
            CaptureResultLog.logValue(new StringBuilder().append("onFirstPacketSent - uid=").append(uid).append(" videoTrack=").append(videoTrack).append(" timecost="), timecost,TAG);
        }

        @Override
        public void onMediaRecordEvent(int i, String s) {
            super.onMediaRecordEvent(i, s);
        }

        @Override
        public void onRemoteAudioAccompanyFinished(String uid) {
            super.onRemoteAudioAccompanyFinished(uid);
            AlivcLog.info(TAG, "onRemoteAudioAccompanyFinished, uid=" + uid);
        }

        @Override
        public void onRemoteAudioAccompanyStarted(String uid) {
            super.onRemoteAudioAccompanyStarted(uid);
            AlivcLog.info(TAG, "onRemoteAudioAccompanyStarted, uid=" + uid);
        }

        @Override
        public void onRemoteTrackAvailableNotify(final String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            super.onRemoteTrackAvailableNotify(uid, audioTrack, videoTrack);
            AlivcLog.info(TAG, "onRemoteTrackAvailableNotify, uid=" + uid + ", audioTrack=" + audioTrack + ", videoTrack=" + videoTrack);
            // A track update for a cross-channel user triggers a fresh subscribe with its stored
            // play. If no play matches, subscribeRemoteStream logs the null and returns.
            if (crossChannelUsers.containsKey(uid)) {
                RemoteUserPlayInfo playInfo = findPlayInfo(crossChannelUsers.get(uid), uid);
                subscribeRemoteStream(playInfo);
            }
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason offlineReason) {
            super.onRemoteUserOffLineNotify(uid, offlineReason);
            AlivcLog.info(TAG, "onRemoteUserOffLineNotify, uid: " + uid + ", " + offlineReason);

            final String channel;
            final String user;
            // The channel comes from crossChannelUsers for cross-channel users and from userInfos
            // otherwise. A user known to neither gets no callback.
            if (crossChannelUsers.containsKey(uid)) {
                channel = crossChannelUsers.get(uid);
                user = uid;
            } else {
                RtcUserInfo rtcUserInfo = findUserInfo(uid);
                if (rtcUserInfo == null) {
                    return;
                } else {
                    // An unsubscribed user is dropped, while a subscribed one stays listed so that
                    // stopPlayWithPlayInfo and leaveRtcRoom can still find and unsubscribe it.
                    if (!rtcUserInfo.isHasSubscribe()) {
                        userInfos.remove(rtcUserInfo);
                    }
                    channel = rtcUserInfo.getChannelId();
                    user = rtcUserInfo.getUserId();
                }
            }
            // The play is looked up on the callback thread. Its PlayCallback is read when the
            // runnable runs, so a callback replaced in between is the one notified.
            final RemoteUserPlayInfo playInfo = findPlayInfo(channel, user);
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (playInfo != null) {
                        PlayCallback callback = playInfo.callback;
                        if (callback != null) {
                            callback.onRemoteUserOffline(offlineReason);
                        }
                    }
                }
            });
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid, int elapsed) {
            super.onRemoteUserOnLineNotify(uid, elapsed);
            AlivcLog.info(TAG, "onRemoteUserOnLineNotify, uid: " + uid);
            // Own-channel users are registered once with the current channelId. Cross-channel
            // users are not tracked here because crossChannelUsers already holds their channel.
            if (!crossChannelUsers.containsKey(uid)) {
                RtcUserInfo rtcUserInfo = findUserInfo(uid);
                if (rtcUserInfo == null) {
                    rtcUserInfo = new RtcUserInfo();
                    rtcUserInfo.setUserId(uid);
                    rtcUserInfo.setChannelId(channelId);
                    userInfos.add(rtcUserInfo);
                }
            }

            // A play requested before this user was online is started now. For an own-channel
            // request, the entry just added to userInfos lets startRemoteUserPlayInternal
            // subscribe instead of staying pending.
            if (pendingChannels.containsKey(uid)) {
                String channel = pendingChannels.get(uid);
                startRemoteUserPlayInternal(channel, uid);
            }
        }

        @Override
        public void onRemoteVideoChanged(String userId, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcVideoState video, AliRtcEngine.AliRtcVideoReason reason) {
            super.onRemoteVideoChanged(userId, videoTrack, video, reason);
        }

        @Override
        public void onRtcLocalAudioStats(AliRtcEngine.AliRtcLocalAudioStats aliRtcLocalAudioStats) {
            super.onRtcLocalAudioStats(aliRtcLocalAudioStats);
        }

        @Override
        public void onRtcLocalVideoStats(AliRtcEngine.AliRtcLocalVideoStats aliRtcLocalVideoStats) {
            super.onRtcLocalVideoStats(aliRtcLocalVideoStats);
        }

        @Override
        public void onRtcRemoteAudioStats(AliRtcEngine.AliRtcRemoteAudioStats aliRtcRemoteAudioStats) {
            super.onRtcRemoteAudioStats(aliRtcRemoteAudioStats);
        }

        @Override
        public void onRtcRemoteVideoStats(AliRtcEngine.AliRtcRemoteVideoStats aliRtcRemoteVideoStats) {
            super.onRtcRemoteVideoStats(aliRtcRemoteVideoStats);
        }

        @Override
        public void onUserAudioInterruptedBegin(String uid) {
            super.onUserAudioInterruptedBegin(uid);
            AlivcLog.info(TAG, "onUserAudioInterruptedBegin, uid=" + uid);
        }

        @Override
        public void onUserAudioInterruptedEnded(String uid) {
            super.onUserAudioInterruptedEnded(uid);
            AlivcLog.info(TAG, "onUserAudioInterruptedEnded, uid=" + uid);
        }

        @Override
        public void onUserAudioMuted(String uid, boolean mute) {
            super.onUserAudioMuted(uid, mute);
            AlivcLog.info(TAG, "onUserAudioMuted=" + uid + "isMute:" + mute);
        }

        @Override
        public void onUserVideoEnabled(String uid, boolean enable) {
            super.onUserVideoEnabled(uid, enable);
            AlivcLog.info(TAG, "onUserVideoEnabled, uid=" + uid + ", " + enable);
        }

        @Override
        public void onUserVideoMuted(String uid, boolean mute) {
            super.onUserVideoMuted(uid, mute);
            AlivcLog.info(TAG, "onUserVideoMuted, uid=" + uid + ", isMute=" + mute);
        }

        @Override
        public void onUserWillBecomeActive(String uid) {
            super.onUserWillBecomeActive(uid);
            AlivcLog.info(TAG, "onUserWillBecomeActive, uid=" + uid);
        }

        @Override
        public void onUserWillResignActive(String uid) {
            super.onUserWillResignActive(uid);
            AlivcLog.info(TAG, "onUserWillResignActive, uid=" + uid);
        }

        @Override
        public void onVideoResolutionChanged(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int width, int height) {
            super.onVideoResolutionChanged(uid, videoTrack, width, height);
            AlivcLog.info(TAG, "onVideoResolutionChanged, " + uid + ", " + videoTrack + ", {" + width + ", " + height + "}");
        }
    };

    /**
     * Init the rtc engine with the push config.
     * @param context {@link Context}
     * @param config {@link AlivcLivePushConfig}
     */
    public void setupEngineWithConfig(Context context, AlivcLivePushConfig config) {
        AlivcLog.info(TAG, "setupEngineWithConfig: " + config);
        // A second call while an engine exists returns before validation and keeps the first
        // config and context. release nulls the engine, which lets a later call set up again.
        if (rtcEngine != null) {
            AlivcLog.warn(TAG, "rtc engine already exists!");
            return;
        }

        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (config == null) {
            throw new IllegalArgumentException("config is null");
        }
        this.pushConfig = config;
        this.context = context;
        initRtcEngine(context);
    }

    /**
     * Set pusher callback listener, this listener is used to notify that some event happened.
     * @param callback {@link RtcPusherCallback}
     */
    public void setPusherCallback(RtcPusherCallback callback) {
        AlivcLog.info(TAG, "setPusherCallback: " + callback);
        this.pusherCallback = callback;
    }

    /**
     * Publish stream to the rtc room described by the url.
     * @param rtcUrl rtc url carrying the auth parameters
     */
    public void publishToRTCRoom(final String rtcUrl) {
        AlivcLog.info(TAG, "publishToRTCRoom");
        // isPushing needs both the joined flag and the engine's in-call state, so a second publish
        // while connected throws instead of rejoining.
        if (isPushing()) {
            throw new IllegalStateException("already published to the room");
        }
        // The channel id is built from the parsed parameters by UrlParamUtils rather than read
        // from a single parameter. The other values come straight from named query parameters.
        final HashMap<String, String> params = UrlParamUtils.parseUrlParams(rtcUrl);
        String channelId = UrlParamUtils.buildSignContent(params);
        String appId = params.get("sdkAppId");
        String userId = params.get("userId");
        String token = params.get("token");
        long timestamp = UrlParamUtils.parseTimestamp(params.get("timestamp"));
        // Missing or malformed parameters and invalid ids throw IllegalArgumentException before
        // any state changes or the engine is touched.
        if (!UrlParamUtils.checkParams(channelId, userId, appId, token, timestamp)) {
            throw new IllegalArgumentException("parse url error params! " + params);
        }
        if (!UrlParamUtils.isValidId(channelId) || !UrlParamUtils.isValidId(userId)) {
            throw new IllegalArgumentException("invalid channel id or user id, channelId: " + channelId + ", userId: " + userId);
        }

        final AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
        authInfo.setAppId(appId);
        authInfo.setTimestamp(timestamp);
        authInfo.setUserId(userId);
        authInfo.setGslb(new String[] {"https://gw.rtn.aliyuncs.com"});
        authInfo.setToken(token);
        authInfo.setChannelId(channelId);

        // These become the own identity used by the subscribe helpers and by getMpuTaskId for the
        // lifetime of this session.
        this.appId = authInfo.appId;
        this.channelId = authInfo.channelId;
        this.userId = authInfo.userId;

        this.publishUrl = rtcUrl;
        // Both flags start cleared for the new session. joined only becomes true when
        // onJoinChannelResult reports success.
        this.joined = false;
        this.reconnecting = false;
        if (!isEngineReady()) {
            throw new IllegalStateException("rtc engine is null!");
        }
        // The QoS parameters come from the pushConfig stored at setup and are set on every publish
        // before joinChannel is issued.
        String parametersStr = buildQosJson(pushConfig);
        rtcEngine.setParameter(parametersStr);
        // Joining is asynchronous; the outcome arrives in onJoinChannelResult, which starts
        // publishing and calls onPushStarted.
        rtcEngine.joinChannel(authInfo, this.userId);
    }

    /**
     * Leave the current room and unsubscribe all remote streams.
     */
    public void leaveRtcRoom() {
        AlivcLog.info(TAG, "leaveRTCRoom");
        // Pending requests are cleared first, so an online notification arriving during the leave
        // finds nothing to start.
        pendingChannels.clear();
        // Cross-channel subscriptions are released by their stored channel, and the map is then
        // cleared.
        for (Map.Entry<String, String> entry : crossChannelUsers.entrySet()) {
            unsubscribeRemoteStream(entry.getValue(), entry.getKey());
        }
        crossChannelUsers.clear();
        // Only own-channel users this class subscribed are unsubscribed; users only seen online
        // need nothing from the engine.
        for (RtcUserInfo userInfo : userInfos) {
            if (userInfo.isHasSubscribe()) {
                unsubscribeRemoteStream(userInfo.getChannelId(), userInfo.getUserId());
                userInfo.setHasSubscribe(false);
            }
        }
        userInfos.clear();

        playInfos.clear();
        // Local publishing is turned off before leaveChannel. This method works with a null engine
        // too, because the unsubscribe helpers also return early in that case.
        if (rtcEngine != null) {
            rtcEngine.publishLocalAudioStream(false);
            rtcEngine.publishLocalVideoStream(false);
            rtcEngine.leaveChannel();
        }

        // Cleared synchronously, so checkInChannel fails at once instead of waiting for
        // onLeaveChannelResult.
        this.joined = false;
        this.reconnecting = false;
    }

    /**
     * Check whether the stream is being pushed to the rtc room.
     * @return true if in channel and in call, false otherwise.
     */
    public boolean isPushing() {
        // The && short-circuits, so isInCall is only reached after checkInChannel has confirmed
        // the engine is non-null.
        boolean isPushing = checkInChannel() && rtcEngine.isInCall();
        BoolLogHelper.logValue("isPushing, ", isPushing,TAG);
        return isPushing;
    }

    /**
     * Get the url last passed to {@link #publishToRTCRoom(String)}.
     */
    public String getPublishUrl() {
        return publishUrl;
    }

    /**
     * Leave the room, destroy the rtc engine and reset the state.
     */
    public void release() {
        // The timer is stopped before the engine goes away, because its task reads accompaniment
        // position from rtcEngine. The room is left before destruction so the unsubscribe and
        // leave calls still have an engine.
        stopProgressTimer();
        leaveRtcRoom();
        destroyRtcEngine();
        pushConfig = null;
        encoderConfig = null;
        context = null;
        appId = null;
        channelId = null;
        userId = null;
        publishUrl = null;
        joined = false;
        reconnecting = false;

        // Listeners are cleared last. Runnables already posted by the leave see a null callback
        // and skip their notification.
        pusherCallback = null;
        snapshotListener = null;
    }

    /**
     * Create an {@link AliRtcVideoCanvas} object to render a video stream, and add its view to the container.
     * @param container {@link FrameLayout}
     * @param isOnTop decides the z-order of the surface view
     * @return null for error
     */
    public AliRtcVideoCanvas createCanvas(Context context, final FrameLayout container, boolean isOnTop) {
        BoolLogHelper.logValue("createCanvas, ", isOnTop,TAG);
        // Returns null when the engine, the context or the container is missing, or when the
        // engine creates no surface view.
        if (!isEngineReady()) {
            return null;
        }
        if (context == null) {
            AlivcLog.error(TAG, "create canvas error! context is null!");
            return null;
        }
        if (container == null) {
            AlivcLog.error(TAG, "create canvas error! view container is null!");
            return null;
        }
        final AliRtcEngine.AliRtcVideoCanvas canvas = new AliRtcEngine.AliRtcVideoCanvas();
        final SurfaceView surfaceView = rtcEngine.createRenderSurfaceView(this.context);
        if (surfaceView != null) {
            // A translucent surface format, together with the fully transparent background color
            // below, lets views behind the video show through.
            surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            canvas.view = surfaceView;
            // Both z-order flags are set to the negation of isOnTop.
            surfaceView.setZOrderOnTop(!isOnTop);
            surfaceView.setZOrderMediaOverlay(!isOnTop);
            canvas.backgroundColor = 0x00000000;
            // The view is attached on the UI thread because Android views may only be changed
            // there. The canvas is returned before this runnable runs, so the caller can get it
            // before the view is in the container.
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (canvas.view != null){
                        container.addView(canvas.view, new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT));
                    }
                }
            });
            return canvas;
        } else {
            AlivcLog.error(TAG, "create canvas error! surfaceView is null!");
            return null;
        }
    }

    /**
     * Get the rtc engine.
     * @return {@link AliRtcEngine}
     */
    public AliRtcEngine getRtcEngine() {
        return rtcEngine;
    }

    /**
     * Change the encoded video resolution.
     */
    public void changeVideoResolution(AlivcResolutionEnum resolution) {
        AlivcLog.info(TAG, "changeVideoResolution, " + resolution);
        // With no encoder config, which is the audio-only case, the request is ignored.
        if (encoderConfig == null) {
            return;
        }
        // The width and height come from the enum's tables. The stored config keeps this size for
        // later bitrate or mirror updates, which resend the whole config.
        int width = AlivcResolutionEnum.GetResolutionWidth(resolution);
        int height = AlivcResolutionEnum.GetResolutionHeight(resolution);

        this.encoderConfig.dimensions = new AliRtcEngine.AliRtcVideoDimensions(width, height);
        if (rtcEngine != null) {
            rtcEngine.setVideoEncoderConfiguration(encoderConfig);
        }
    }

    /**
     * Push the image file as external camera video.
     * @param path image file path
     */
    public void addPushImage(String path) {
        AlivcLog.info(TAG, "addPushImage: " + path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (!isEngineReady()) {
            AlivcLog.error(TAG, "addPushImage error, rtc engine null!");
            return;
        }
        File imageFile = new File(path);
        if (!(imageFile.isFile() && imageFile.exists())) {
            AlivcLog.error(TAG, "addPushImage error, image file is not file or not exists!");
            return;
        }
        // The frame is built from the UTF-8 bytes of the path itself, not from decoded image
        // pixels, and is handed to the engine for the camera track.
        AliRtcRawDataFrame frame = new AliRtcRawDataFrame(path.getBytes(StandardCharsets.UTF_8));
        // Switches the camera track to an external source before pushing the image data.
        rtcEngine.setExternalVideoSource(true, false, AliRtcVideoTrackCamera, AliRtcRenderModeAuto);
        rtcEngine.setExternalImageData(frame, AliRtcVideoTrackCamera);
    }

    /**
     * Stop pushing the external image.
     */
    public void removePushImage() {
        AlivcLog.info(TAG, "removePushImage");
        if (!isEngineReady()) {
            AlivcLog.error(TAG, "removePushImage error, rtc engine null!");
            return;
        }
        // Turning the external source off for the camera track ends the image push.
        rtcEngine.setExternalVideoSource(false, false, AliRtcVideoTrackCamera, AliRtcRenderModeAuto);
    }

    /**
     * Configure the transcode mixing of the push stream of this channel; the onUpdateLiveMixTranscodingConfig callback reports the update.
     * Without mix streams, the own camera stream is published as is; otherwise the encoding follows the push config.
     * @param config
     * @return -1 if not in channel, otherwise the engine's result
     */
    public int setLiveMixTranscodingConfig(final AlivcLiveTranscodingConfig config) {
        AlivcLog.info(TAG, "setLiveMixTranscodingConfig: " + config);
        // A mix task can only be updated while joined; otherwise the method returns -1 without
        // building parameters.
        if (!checkInChannel()) {
            return -1;
        }

        AliRtcLiveTranscodingParam param = new AliRtcLiveTranscodingParam();
        // With a null config or no mix streams, the task falls back to SINGLE mode and forwards
        // this user's own camera stream at its origin quality.
        if (config == null || config.getMixStreams() == null || config.getMixStreams().isEmpty()) {
            param.mixMode = AliRtcEngine.AliRtcLiveTranscodingMixMode.AliRtcLiveTranscodingSINGLE;
            AliRtcLiveTranscodingSingleParam singleParam = new AliRtcLiveTranscodingSingleParam();
            singleParam.sourceType = AliRtcEngine.AliRtcLiveTranscodingSourceType.AliRtcLiveTranscodingCamera;
            singleParam.streamType = AliRtcEngine.AliRtcLiveTranscodingStreamType.AliRtcLiveTranscodingOrigin;
            singleParam.userId = this.userId;
            param.singleParam = singleParam;
        } else {
            param.mixMode = AliRtcEngine.AliRtcLiveTranscodingMixMode.AliRtcLiveTranscodingMIX;
            AliRtcLiveTranscodingEncodeParam encodeParam = new AliRtcLiveTranscodingEncodeParam();
            // The mixed output takes its size, frame rate, GOP, sample rate and channel count from
            // the push config, not from the transcoding config.
            encodeParam.videoWidth = AlivcResolutionEnum.GetResolutionWidth(pushConfig.getResolution());
            encodeParam.videoHeight = AlivcResolutionEnum.GetResolutionHeight(pushConfig.getResolution());
            encodeParam.videoFramerate = pushConfig.getFps();
            int targetBitrate = pushConfig.getTargetVideoBitrate();
            // Target bitrate is clamped to 1 through 10000. For example, 12000 becomes 10000 and 0
            // becomes 1.
            targetBitrate = Math.min(targetBitrate, 10000);
            targetBitrate = Math.max(targetBitrate, 1);
            encodeParam.videoBitrate = targetBitrate;
            encodeParam.videoGop = pushConfig.getVideoEncodeGop();
            encodeParam.audioSamplerate = RtcConverter.toRtcSampleRate(pushConfig.getAudioSamepleRate());
            int audioBitrate = pushConfig.getAudioBitRate();
            audioBitrate = Math.min(audioBitrate, 500); // audio bitrate range : [8, 500]
            audioBitrate = Math.max(audioBitrate, 8);
            encodeParam.audioBitrate = audioBitrate;
            encodeParam.audioChannels = pushConfig.getAudioChannels();

            AliRtcLiveTranscodingMixParam mixParam = new AliRtcLiveTranscodingMixParam();
            // The task profile and the media process mode are fixed; the transcoding config only
            // supplies crop mode, background color and the layout of each stream.
            mixParam.taskProfile = AliRtcEngine.AliRtcLiveTranscodingTaskProfile.AliRtcLiveTranscoding_Profile_16IN_1080P;
            mixParam.encodeParam = encodeParam;
            mixParam.cropMode = RtcConverter.toRtcCropMode(config.getCropMode());
            mixParam.mediaProcessMode = AliRtcEngine.AliRtcLiveTranscodingMediaProcessMode.AliRtcLiveTranscodingNormal;
            mixParam.backgroundColor = config.getBackgroundColor();

            ArrayList<TranscodingUser> transcodingUsers = new ArrayList<>();
            // Each mix stream becomes one TranscodingUser with its position, size, z-order and
            // user id. All of them are taken from the camera source.
            for (AlivcLiveMixStream mixStream : config.getMixStreams()) {
                TranscodingUser transcodingUser = new TranscodingUser();
                transcodingUser.x = mixStream.getX();
                transcodingUser.y = mixStream.getY();
                transcodingUser.zOrder = mixStream.getZOrder();
                transcodingUser.width = mixStream.getWidth();
                transcodingUser.height = mixStream.getHeight();
                transcodingUser.mUserId = mixStream.getUserId();
                transcodingUser.sourceType = AliRtcEngine.AliRtcLiveTranscodingSourceType.AliRtcLiveTranscodingCamera;
                AlivcLog.info(TAG, "setLiveMixTranscodingConfig, transcodingUser: " + transcodingUser);
                transcodingUsers.add(transcodingUser);
            }
            mixParam.users = transcodingUsers;

            param.mixParam = mixParam;
        }
        // The same task id is matched in onPublishLiveStreamStateChangedWithTaskId and
        // onPublishTaskStateChangedWithTaskId, which is how this update's outcome gets reported
        // back.
        int result = rtcEngine.updatePublishLiveStreamWithTaskId(getMpuTaskId(), param);
        CaptureLog.logValue("updatePublishLiveStreamWithTaskId, ", result,TAG);
        return result;
    }

    /**
     * Take a screenshot and the result will be notified by the onSnapshotComplete callback.
     * @param listener {@link AlivcSnapshotListener}
     * @return -1 if not in channel, otherwise the engine's result
     */
    public int snapshot(AlivcSnapshotListener listener) {
        AlivcLog.info(TAG, "snapshot");
        if (!checkInChannel()) {
            return -1;
        }
        // The listener is stored before the request, because the result arrives later in
        // onSnapshotComplete; a later snapshot call replaces it.
        snapshotListener = listener;
        int code = rtcEngine.snapshotVideo("", AliRtcVideoTrackCamera);
        CaptureLog.logValue("snapshot return ", code,TAG);
        return code;
    }

    /**
     * Pause this video stream playing by removing its view.
     * @param playInfo {@link RemoteUserPlayInfo}
     */
    public void pauseVideoPlaying(RemoteUserPlayInfo playInfo) {
        AlivcLog.info(TAG, "pauseVideoPlaying, " + playInfo);
        if (playInfo == null) {
            AlivcLog.error(TAG, "pauseVideoPlaying with null playInfo!");
            return;
        }
        // Pausing unbinds the view and keeps audio. For an own-channel user it resubscribes with
        // video off; for a cross-channel user it resubscribes with no video track.
        pauseRemoteVideoStream(playInfo.channelId, playInfo.userId);
    }

    /**
     * Mute the audio playing of this remote user instead of unsubscribing the stream.
     * @param playInfo {@link RemoteUserPlayInfo}
     */
    public void pauseAudioPlaying(RemoteUserPlayInfo playInfo) {
        AlivcLog.info(TAG, "pauseAudioPlaying, " + playInfo);
        if (playInfo == null) {
            AlivcLog.error(TAG, "pauseAudioPlaying with null playInfo!");
            return;
        }
        // Audio playback is muted locally while the subscription stays as it is. Outside the
        // channel nothing happens.
        if (checkInChannel()) {
            rtcEngine.muteRemoteAudioPlaying(playInfo.userId, true);
        }
    }

    /**
     * Resume the stopped video stream.
     */
    public void resumeVideoPlaying(RemoteUserPlayInfo playInfo) {
        AlivcLog.info(TAG, "resumeVideoPlaying, " + playInfo);
        if (playInfo == null) {
            AlivcLog.error(TAG, "resumeVideoPlaying with null playInfo!");
            return;
        }
        // Resubscribes both media with the play's existing canvas, which subscribeRemoteStream
        // only creates when none exists.
        subscribeRemoteStream(playInfo);
    }

    /**
     * Resume the stopped audio stream.
     */
    public void resumeAudioPlaying(RemoteUserPlayInfo playInfo) {
        AlivcLog.info(TAG, "resumeAudioPlaying, " + playInfo);
        if (playInfo == null) {
            AlivcLog.error(TAG, "resumeAudioPlaying with null playInfo!");
            return;
        }
        if (checkInChannel()) {
            rtcEngine.muteRemoteAudioPlaying(playInfo.userId, false);
        }
    }

    /**
     * Start playing a remote user's stream; if not yet in channel, the play is kept pending.
     * @param playInfo {@link RemoteUserPlayInfo} replaces an earlier one with the same channel and user
     * @return -1 if play info is null, 0 otherwise
     */
    public int startPlayWithPlayInfo(RemoteUserPlayInfo playInfo) {
        AlivcLog.info(TAG, "startPlayWithPlayInfo: " + playInfo);
        if (playInfo == null) {
            AlivcLog.error(TAG, "start play error! play info is null!");
            return -1;
        }
        // A newer play for the same channel-and-user pair replaces the older one, so state
        // callbacks reach the newest PlayCallback.
        RemoteUserPlayInfo oldInfo = findPlayInfo(playInfo.channelId, playInfo.userId);
        if (oldInfo != null) {
            playInfos.remove(oldInfo);
        }
        playInfos.add(playInfo);
        // While joined, the play starts or waits inside startRemoteUserPlayInternal. Before the
        // join, it always waits until the user comes online.
        if (checkInChannel()) {
            startRemoteUserPlayInternal(playInfo.channelId, playInfo.userId);
        } else {
            // The first pending channel for a user wins. If user u is pending for channel A, a new
            // play for u in channel B updates playInfos but leaves the pending channel as A.
            if (!pendingChannels.containsKey(playInfo.userId)) {
                pendingChannels.put(playInfo.userId, playInfo.channelId);
            }
        }
        return 0;
    }

    /**
     * Stop playing a remote user's stream.
     * @param playInfo {@link RemoteUserPlayInfo}
     */
    public void stopPlayWithPlayInfo(final RemoteUserPlayInfo playInfo) {
        AlivcLog.info(TAG, "stopPlayWithPlayInfo: " + playInfo);
        if (playInfo == null) {
            AlivcLog.error(TAG, "stopPlayWithPlayInfo with null playInfo!");
            return;
        }
        if (checkInChannel()) {
            // A cross-channel play is unsubscribed and forgotten in crossChannelUsers.
            if (crossChannelUsers.containsKey(playInfo.userId)) {
                unsubscribeRemoteStream(playInfo.channelId, playInfo.userId);
                crossChannelUsers.remove(playInfo.userId);
            } else {
                // An own-channel play is unsubscribed only if this class subscribed it; the play
                // itself is then dropped from playInfos.
                RtcUserInfo userInfo = findUserInfo(playInfo.userId);
                AlivcLog.info(TAG, "stopPlayWithPlayInfo userInfo: " + userInfo);
                if (userInfo != null) {
                    if (userInfo.isHasSubscribe()) {
                        unsubscribeRemoteStream(userInfo.getChannelId(), userInfo.getUserId());
                        userInfo.setHasSubscribe(false);
                    }
                }
                playInfos.remove(playInfo);
            }
        }
        // onPlayStopped is posted even when not in the channel, so the caller hears back in every
        // case except a null play.
        LivePusherTaskUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlayCallback callback = playInfo.callback;
                if (callback != null) {
                    callback.onPlayStopped();
                }
            }
        });
    }

    /**
     * Update the minimum video bitrate of the encoder.
     * @param minBitrate
     */
    public void setMinVideoBitrate(int minBitrate) {
        CaptureLog.logValue("setMinVideoBitrate, ", minBitrate,TAG);
        // Updates the stored encoder config and pushes it to the engine right away. With no
        // encoder config, which is audio-only, nothing changes.
        if (encoderConfig != null) {
            encoderConfig.minBitrate = minBitrate;
            if (rtcEngine != null) {
                rtcEngine.setVideoEncoderConfiguration(encoderConfig);
            }
        }
    }

    /**
     * Update the target video bitrate of the encoder.
     * @param targetBitrate
     */
    public void setTargetVideoBitrate(int targetBitrate) {
        CaptureLog.logValue("setTargetVideoBitrate, ", targetBitrate,TAG);
        if (encoderConfig != null) {
            // The new bitrate stays in the shared config, so it survives later resolution or
            // mirror changes that resend the whole config.
            encoderConfig.bitrate = targetBitrate;
            if (rtcEngine != null) {
                rtcEngine.setVideoEncoderConfiguration(encoderConfig);
            }
        }
    }

    /**
     * Set video mirror.
     * @param mirror true to enable mirror, false to disable mirror
     */
    public void setVideoMirror(boolean mirror) {
        if (encoderConfig != null) {
            // This changes the mirror of the encoded stream, not of the local preview.
            encoderConfig.mirrorMode = mirror ? AliRtcVideoEncoderMirrorModeEnabled : AliRtcVideoEncoderMirrorModeDisabled;
            if (rtcEngine != null){
                rtcEngine.setVideoEncoderConfiguration(encoderConfig);
            }
        }
    }

    /**
     * Set the playout volume.
     * @param volume
     * @return -1 if the engine is null, otherwise the engine's result
     */
    public int setPlayoutVolume(int volume) {
        // Returns -1 without an engine; otherwise the engine's own result.
        int errorCode = -1;
        if (rtcEngine != null) {
            errorCode = rtcEngine.setPlayoutVolume(volume);
        }
        AlivcLog.error(TAG, "setPlayoutVolume " + volume + ", " + errorCode);
        return errorCode;
    }

    /**
     * Subscribe the remote user's video and audio stream.
     * @param playInfo {@link RemoteUserPlayInfo}
     */
    private void subscribeRemoteStream(final RemoteUserPlayInfo playInfo) {
        AlivcLog.info(TAG, "subscribeRemoteStream: " + playInfo);
        if (playInfo == null) {
            AlivcLog.error(TAG, "subscribe remote stream error! playInfo is null!");
            return;
        }
        if (!isEngineReady()) {
            return;
        }
        // The own user, a missing engine and an empty channel or user id are refused with a log
        // entry and no engine call.
        if (TextUtils.equals(this.userId, playInfo.userId)) {
            AlivcLog.error(TAG, "subscribe remote stream error! user id cannot be the same!");
            return;
        }
        if (TextUtils.isEmpty(playInfo.channelId) || TextUtils.isEmpty(playInfo.userId)) {
            AlivcLog.error(TAG, "subscribe remote stream error! channel id or user id is null or empty!");
            return;
        }
        // The canvas is created and configured once per play and then reused, so resuming after a
        // pause does not add another view to the container.
        if (playInfo.videoCanvas == null) {
            playInfo.videoCanvas = createCanvas(context, playInfo.playView, playInfo.isFullScreen);
            configVideoCanvas(playInfo.videoCanvas, playInfo.playConfig);
        }
        // The view is bound to the user's camera track before subscribing.
        rtcEngine.setRemoteViewConfig(playInfo.videoCanvas, playInfo.userId, AliRtcVideoTrack.AliRtcVideoTrackCamera);
        // An own-channel user is subscribed directly with audio and video. Any other channel goes
        // through the destination-channel call.
        if (TextUtils.equals(this.channelId, playInfo.channelId)) {
            rtcEngine.subscribeRemoteMediaStream(playInfo.userId, AliRtcVideoTrack.AliRtcVideoTrackCamera, true, true);
        } else {
            // The user is recorded before subscribing, so that state callbacks arriving for this
            // subscription resolve the channel from crossChannelUsers.
            crossChannelUsers.put(playInfo.userId, playInfo.channelId);
            rtcEngine.subscribeRemoteDestChannelStream(playInfo.channelId, playInfo.userId, AliRtcVideoTrack.AliRtcVideoTrackCamera, true, true);
        }
    }

    private void pauseRemoteVideoStream(final String channel, final String userId) {
        AlivcLog.info(TAG, "pauseRemoteVideoStream, " + channel + ", " + userId);
        if (!isEngineReady()) {
            return;
        }
        if (TextUtils.equals(this.userId, userId)) {
            AlivcLog.error(TAG, "pause remote stream error! user id cannot be the same!");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            AlivcLog.error(TAG, "pause remote stream error! user id is null or empty!");
            return;
        }
        // The view is unbound before the track changes. For an own-channel user, audio stays
        // subscribed with video off.
        rtcEngine.setRemoteViewConfig(null, userId, AliRtcVideoTrack.AliRtcVideoTrackCamera);
        if (TextUtils.equals(this.channelId, channel)) {
            rtcEngine.subscribeRemoteMediaStream(userId, AliRtcVideoTrack.AliRtcVideoTrackCamera, false, true);
        } else {
            // For a foreign channel, the no-video track is requested while the remaining flags
            // stay true.
            rtcEngine.subscribeRemoteDestChannelStream(channel, userId, AliRtcVideoTrack.AliRtcVideoTrackNo, true, true);
        }
    }

    private void unsubscribeRemoteStream(final String channel, final String userId) {
        AlivcLog.info(TAG, "unsubscribeRemoteStream: " + channel + ", " + userId);
        if (!isEngineReady()) {
            return;
        }
        if (TextUtils.equals(this.userId, userId)) {
            AlivcLog.error(TAG, "unsubscribe remote stream error! user id cannot be the same!");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            AlivcLog.error(TAG, "unsubscribe remote stream error! user id is null or empty!");
            return;
        }
        // After unbinding the view, the subscribe calls are repeated with both media flags false.
        rtcEngine.setRemoteViewConfig(null, userId, AliRtcVideoTrack.AliRtcVideoTrackCamera);
        if (TextUtils.equals(this.channelId, channel)) {
            rtcEngine.subscribeRemoteMediaStream(userId, AliRtcVideoTrack.AliRtcVideoTrackCamera, false, false);
        } else {
            rtcEngine.subscribeRemoteDestChannelStream(channel, userId, AliRtcVideoTrack.AliRtcVideoTrackCamera, false, false);
        }
    }

    /**
     * Apply the play config to the canvas.
     */
    private void configVideoCanvas(final AliRtcEngine.AliRtcVideoCanvas canvas, AlivcLivePlayConfig config) {
        AlivcLog.info(TAG, "configVideoCanvas, " + (canvas != null) + ", " + config);
        if (canvas == null || config == null) {
            return;
        }
        // Rotation and render mode are mapped by RtcConverter. The mirror flag true enables
        // mirroring for all cameras; false enables it only for the front camera.
        canvas.rotationMode = RtcConverter.toRtcRotationMode(config.rotationMode);
        canvas.renderMode = RtcConverter.toRtcRenderMode(config.renderMode);
        canvas.mirrorMode = config.isMirror ? AliRtcRenderMirrorModeAllEnabled : AliRtcRenderMirrorModeOnlyFront;
    }

    private void initRtcEngine(Context context) {
        AlivcLog.info(TAG, "initRTCEngine: " + AliRtcEngine.getSdkVersion());
        // setupEngineWithConfig stores pushConfig and context before calling here, and these
        // checks keep that order.
        if (pushConfig == null) {
            throw new IllegalStateException("Expected config to be nonnull");
        }
        if (context == null) {
            throw new IllegalStateException("Expected context to be nonnull");
        }
        AliRtcEngine.setLogLevel(AliRtcLogLevelInfo);
        // The engine is built once, with the application context and the extras JSON, and both
        // listener objects are attached right after creation.
        if (rtcEngine == null) {
            String extras = buildEngineExtras();
            AlivcLog.info(TAG, "rtc engine construct, " + extras);
            rtcEngine = AliRtcEngine.getInstance(context.getApplicationContext(), extras);
            rtcEngine.setChannelProfile(AliRTCSdkInteractiveLive);
            rtcEngine.setClientRole(AliRTCSdkInteractive);
            // Automatic subscription to remote streams is switched off, so remote media only
            // arrives through the explicit subscribe calls in this class.
            rtcEngine.setDefaultSubscribeAllRemoteAudioStreams(false);
            rtcEngine.setDefaultSubscribeAllRemoteVideoStreams(false);
            rtcEngine.setRtcEngineEventListener(engineEventListener);
            rtcEngine.setRtcEngineNotify(engineNotify);
        }

        // Audio-only mode skips camera and encoder setup entirely, so encoderConfig stays null for
        // the whole engine lifetime.
        if (pushConfig.isAudioOnly()) {
            rtcEngine.setAudioOnlyMode(true);
        } else {
            rtcEngine.setAudioOnlyMode(false);
            AliEngineCameraCapturerConfiguration config = new AliEngineCameraCapturerConfiguration();
            config.preference = ALIRTC_CAPTURER_OUTPUT_PREFERENCE_PREVIEW;
            // The back camera is used only when the configured camera type equals the back-camera
            // id; any other value selects the front camera.
            config.cameraDirection = pushConfig.getCameraType() == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId() ? CAMERA_REAR : CAMERA_FRONT;
            rtcEngine.setCameraCapturerConfiguration(config);

            AliRtcVideoEncoderConfiguration videoConfig = new AliRtcVideoEncoderConfiguration();
            videoConfig.dimensions = new AliRtcVideoDimensions(pushConfig.getWidth(), pushConfig.getHeight());
            videoConfig.frameRate = pushConfig.getFps();
            videoConfig.bitrate = pushConfig.getTargetVideoBitrate();
            videoConfig.minBitrate = pushConfig.getMinVideoBitrate();
            // The GOP value is multiplied by 1000: a GOP of 2 gives a key frame interval of 2000.
            videoConfig.keyFrameInterval = pushConfig.getVideoEncodeGop() * 1000;
            videoConfig.mirrorMode = pushConfig.isPushMirror() ? AliRtcVideoEncoderMirrorModeEnabled : AliRtcVideoEncoderMirrorModeDisabled;
            // Portrait orientation fixes the encoder to portrait; any other orientation value
            // fixes it to landscape.
            videoConfig.orientationMode = pushConfig.getPreviewOrientation() == AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT.getOrientation() ?
                    AliRtcVideoEncoderOrientationModeFixedPortrait : AliRtcVideoEncoderOrientationModeFixedLandscape;
            rtcEngine.setVideoEncoderConfiguration(videoConfig);
            this.encoderConfig = videoConfig;
        }

        // Music scene mode selects the music scenario; any other mode selects the media scenario.
        // Both use the high-quality audio profile.
        AliRtcEngine.AliRtcAudioScenario audioScenario = pushConfig.getAudioSceneMode() == AlivcAudioSceneModeEnum.AUDIO_SCENE_MUSIC_MODE ?
                AliRtcSceneMusicMode : AliRtcSceneMediaMode;
        AliRtcEngine.AliRtcAudioProfile profile = AliRtcEngineHighQualityMode;
        rtcEngine.setAudioProfile(profile, audioScenario);
        // Speakerphone on, 1.0 zoom, flash off and encryption off are applied on each
        // initialization, not taken from the config.
        rtcEngine.enableSpeakerphone(true);
        rtcEngine.setCameraZoom(1.0f);
        rtcEngine.setCameraFlash(false);
        rtcEngine.enableEncryption(false);
    }

    private void destroyRtcEngine() {
        AlivcLog.info(TAG, "destroyRTCEngine");
        // The fair lock serializes destruction, so two concurrent releases cannot both destroy the
        // engine.
        lock.lock();
        try {
            if (rtcEngine != null) {
                // Listeners are detached before destroy, so no further engine events reach this
                // object during teardown.
                rtcEngine.setRtcEngineEventListener(null);
                rtcEngine.setRtcEngineNotify(null);
                rtcEngine.destroy();
                rtcEngine = null;
            }
        } catch (Exception e) {
            // An exception is printed and swallowed, and the finally block still unlocks. If
            // destroy throws, rtcEngine keeps its old value.
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    private boolean checkInChannel() {
        // Both conditions must hold: an engine exists and the join succeeded. Each failing case is
        // logged.
        if (!isEngineReady()) {
            AlivcLog.error(TAG, "rtc engine null!");
            return false;
        }
        if (!joined) {
            AlivcLog.error(TAG, "now is not in channel!");
            return false;
        }
        return true;
    }

    private boolean isEngineReady() {
        // A null engine is logged on every check, so callers that test it also leave a log entry.
        boolean ready = true;
        if (rtcEngine == null) {
            AlivcLog.error(TAG, "rtc engine null!");
            ready = false;
        }
        return ready;
    }

    private void startProgressTimer() {
        // Any earlier timer is shut down first, so a repeated Started event leaves exactly one
        // poller.
        stopProgressTimer();
        scheduler = Executors.newScheduledThreadPool(8);
        // Polls immediately and then every 30 ms. The pool is created with 8 core threads even
        // though there is one periodic task.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // onBGMProgress runs on a scheduler thread, not the UI thread, and is skipped
                // while the engine or the callback is null.
                if (rtcEngine != null && pusherCallback != null) {
                    long elapsed = rtcEngine.getAudioAccompanyCurrentPosition();
                    long duration = rtcEngine.getAudioAccompanyDuration();
                    pusherCallback.onBGMProgress(elapsed, duration);
                }
            }
        }, 0L, 30L, TimeUnit.MILLISECONDS);
    }

    private void stopProgressTimer() {
        try {
            if (scheduler != null) {
                scheduler.shutdown();
                // The wait is 1000 microseconds, that is one millisecond, after which running
                // tasks are interrupted by shutdownNow.
                if (!scheduler.awaitTermination(1000, TimeUnit.MICROSECONDS)) {
                    scheduler.shutdownNow();
                }
                scheduler = null;
            }
        } catch (InterruptedException e) {
            if (scheduler != null) {
                scheduler.shutdownNow();
            }
            e.printStackTrace();
        }
    }

    private RemoteUserPlayInfo findPlayInfo(String channel, String userId) {
        // Linear scan returning the first match. TextUtils.equals treats two nulls as equal, so a
        // null channel matches a play whose channel is null.
        for (RemoteUserPlayInfo info : playInfos) {
            if (TextUtils.equals(channel, info.channelId) && TextUtils.equals(userId, info.userId)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Matches by user id only, because userInfos holds one user per id for the own channel.
     */
    private RtcUserInfo findUserInfo(String userId) {
        for (RtcUserInfo userInfo : userInfos) {
            if (TextUtils.equals(userId, userInfo.getUserId())) {
                return userInfo;
            }
        }
        return null;
    }

    private String getMpuTaskId() {
        String url = "";
        try {
            // With appId a, channelId c and userId u, the raw name is a_c_u_camera. It is
            // URL-encoded, placed in an RTMP stream URL, hashed by UrlParamUtils, and prefixed
            // with AL-. Because the id depends only on these three fields, it stays stable for the
            // session and matches across calls.
            String rawStreamName = String.format("%s_%s_%s_camera", appId, channelId, userId);
            url = URLEncoder.encode(rawStreamName, StandardCharsets.UTF_8.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String live = "live.aliyun.com";
        String mixUrl = String.format("rtmp://%s/live/%s", live, url);
        String hashUrl = UrlParamUtils.hashUrl(mixUrl);
        String taskId = String.format("AL-%s", hashUrl);
        AlivcLog.info(TAG, "getMPUTaskId: " + taskId + ", " + mixUrl);
        return taskId;
    }

    private void startRemoteUserPlayInternal(String channel, String userId) {
        AlivcLog.info(TAG, "startRemoteUserPlayInternal, channelId: " + channel + ", userId: " + userId);
        // The own user is refused. Otherwise an own-channel play subscribes only when the user is
        // already listed in userInfos; if not, it waits in pendingChannels.
        if (TextUtils.equals(this.channelId, channel)) {
            if (TextUtils.equals(this.userId, userId)) {
                AlivcLog.error(TAG, "startPlayWithURL userid is equal to current user!");
            } else {
                // users of the own channel are subscribed once they are online, else kept pending
                RtcUserInfo userInfo = findUserInfo(userId);
                if (userInfo != null) {
                    userInfo.setHasSubscribe(true);
                    subscribeRemoteStream(findPlayInfo(channel, userId));
                    pendingChannels.remove(userId);
                } else if (!pendingChannels.containsKey(userId)) {
                    pendingChannels.put(userId, channel);
                }
            }
        } else {
            // A cross-channel play is subscribed right away, without waiting for an online
            // notification, and any pending entry for the user is dropped.
            subscribeRemoteStream(findPlayInfo(channel, userId));
            pendingChannels.remove(userId);
        }
    }

    private static String buildQosJson(AlivcLivePushConfig config) {
        // Auto resolution on and bitrate control on give
        // {"qos":{"qosVideoQualityFirst":2,"qosBypassBitrateControl":0}}. A null config gives 1
        // for both values.
        int videoFirst = config != null && config.isEnableAutoResolution() ? 2 : 1;
        int bypassBitrateControl = config != null && config.isEnableBitrateControl() ? 0 : 1;
        String json = "{\"qos\":{\"qosVideoQualityFirst\":" + videoFirst + ",\"qosBypassBitrateControl\":" + bypassBitrateControl + "}}";
        AlivcLog.info(TAG, "getQosJsonString | " + json);
        return json;
    }

    private void applyPlayState(final RemoteUserPlayInfo playInfo) {
        if (playInfo == null) {
            return;
        }
        // onPlayStarted fires only when the latest audio event and the latest video event both
        // moved into Subscribed. Each event updates only its own pair, so whichever of the two
        // arrives second completes the condition.
        if (playInfo.audioOldSubscribeState != AliRtcStatsSubscribed && playInfo.audioNewSubscribeState == AliRtcStatsSubscribed
            && playInfo.videoOldSubscribeState != AliRtcStatsSubscribed && playInfo.videoNewSubscribeState == AliRtcStatsSubscribed) {
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PlayCallback callback = playInfo.callback;
                    if (callback != null) {
                        callback.onPlayStarted();
                    }
                }
            });
        } else if (playInfo.audioOldSubscribeState == AliRtcStatsSubscribed && playInfo.audioNewSubscribeState != AliRtcStatsSubscribed
                    && playInfo.videoOldSubscribeState == AliRtcStatsSubscribed && playInfo.videoNewSubscribeState != AliRtcStatsSubscribed) {
            // onPlayStopped is the mirror case: both pairs must show a move out of Subscribed.
            // Mixed states, such as audio subscribed and video not, report nothing.
            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PlayCallback callback = playInfo.callback;
                    if (callback != null) {
                        callback.onPlayStopped();
                    }
                }
            });
        }
    }

    private static String buildEngineExtras() {
        // Engine construction flags are passed as string values. If a put throws, the error is
        // printed and the JSON built so far is returned.
        JSONObject extras = new JSONObject();
        try {
            extras.put("user_specified_texture_encode", "TRUE");
            extras.put("user_specified_codec_type", "CODEC_TYPE_HARDWARE_ENCODER_SOFTWARE_DECODER");
            extras.put("user_specified_camera_texture_capture", "TRUE");
            extras.put("user_specified_camera_source_flip", "TRUE");

            extras.put("user_specified_start_mpu", "TRUE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return extras.toString();
    }
}
