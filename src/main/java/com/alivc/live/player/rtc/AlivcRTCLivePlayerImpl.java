package com.alivc.live.player.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.player.AlivcLivePlayConfig;
import com.alivc.live.player.AlivcLivePlayInfoListener;
import com.alivc.live.player.AlivcLivePlayer;
import com.alivc.live.player.annotations.AlivcLivePlayError;
import com.alivc.live.pusher.CalledByNative;
import com.alivc.live.pusher.rtc.AlivcRtcEngineProxy;
import com.alivc.live.utils.UrlParamUtils;
import com.alivc.rtc.AliRtcEngine;

import java.util.HashMap;

import org.webrtc.ali.live_pusher.LivePusherTaskUtil;
import org.webrtc.live_pusher.utils.AlivcLog;

/**
 * Holds at most one current play; a new startPlay call replaces the stored play info.
 */
@CalledByNative
class AlivcRTCLivePlayerImpl extends AlivcLivePlayer {

    private static final String TAG = "AlivcRTCLivePlayerImpl";

    /**
     * Set once in the constructor and returned unchanged by getMode.
     */
    private final AlivcLiveMode mMode;

    private AlivcLivePlayInfoListener mPlayInfoListener = null;
    private AlivcLivePlayConfig mPlayConfig = null;
    private FrameLayout mPlayView = null;

    /**
     * Play info of the current or last started play. It is null before the first valid startPlay
     * and after destroy. Pause, resume and stop pass it to the proxy as it is, even when null.
     */
    private RemoteUserPlayInfo mRemoteUserPlayInfo = null;


    public AlivcRTCLivePlayerImpl(Context context,
                                  AlivcLiveMode mode) {
        super(context, mode);

        this.mMode = mode;
    }


    /**
     * Used in the offline messages; gives an empty string once no play info is held, for example
     * after destroy.
     */
    private String getUserId() {
        return (mRemoteUserPlayInfo != null) ? mRemoteUserPlayInfo.userId : "";
    }

    @Override
    public void destroy() {
        // Stops any current play through the proxy, then clears the references held here. Later
        // pause, resume and stop calls pass null play info to the proxy.
        AlivcLog.info(TAG, "destroy");

        if (mRemoteUserPlayInfo != null) {
            AlivcRtcEngineProxy.getInstance().stopPlayWithPlayInfo(mRemoteUserPlayInfo);
        }

        mPlayInfoListener = null;
        mPlayConfig = null;
        mPlayView = null;

        mRemoteUserPlayInfo = null;
    }

    @Override
    public AlivcLiveMode getMode() {
        return mMode;
    }

    /**
     * Pause and resume calls only forward the stored play info to the proxy and do nothing
     * locally; before startPlay they pass null.
     */
    @Override
    public void pauseAudioPlaying() {
        AlivcRtcEngineProxy.getInstance().pauseAudioPlaying(mRemoteUserPlayInfo);
    }

    @Override
    public void pauseVideoPlaying() {
        AlivcRtcEngineProxy.getInstance().pauseVideoPlaying(mRemoteUserPlayInfo);
    }

    @Override
    public void resumeAudioPlaying() {
        AlivcRtcEngineProxy.getInstance().resumeAudioPlaying(mRemoteUserPlayInfo);
    }

    @Override
    public void resumeVideoPlaying() {
        AlivcRtcEngineProxy.getInstance().resumeVideoPlaying(mRemoteUserPlayInfo);
    }

    @Override
    public void setPlayInfoListener(AlivcLivePlayInfoListener infoListener) {
        AlivcLog.info(TAG, "setPlayInfoListener: "
                + this.mPlayInfoListener + "->" + infoListener);

        this.mPlayInfoListener = infoListener;
    }

    @Override
    public int setPlayView(FrameLayout frameLayout) {
        AlivcLog.info(TAG, "set play view: " + frameLayout);

        // A null view is rejected with -1, and the previously set view is kept.
        if (frameLayout == null) {
            AlivcLog.error(TAG, "set play view failed! frameLayout is null!");
            return -1;
        }

        // set frameLayout for playing user stream
        this.mPlayView = frameLayout;

        // set play view if RemoteUserPlayInfo is valid
        if (mRemoteUserPlayInfo != null) {
            // Also applied to an already started play info, whose setPlayView clears its cached
            // videoCanvas along with the old view.
            mRemoteUserPlayInfo.setPlayView(mPlayView);
        }

        return 0;
    }

    /**
     * Goes straight to the shared proxy without the stored play info, so it does not depend on
     * startPlay having run.
     */
    @Override
    public int setPlayoutVolume(int volume) {
        return AlivcRtcEngineProxy.getInstance().setPlayoutVolume(volume);
    }


    /**
     * Only stores the config. startPlay reads it when building the play info, so a config passed
     * later only reaches plays started afterwards.
     */
    @Override
    public int setupWithConfig(AlivcLivePlayConfig config) {
        AlivcLog.info(TAG, "setup config: " + config);

        if (config == null) {
            AlivcLog.error(TAG, "setup config failed! play config is null!");
            return -1;
        }

        // set config
        this.mPlayConfig = config;

        return 0;
    }

    @Override
    public int startPlay(String url) {
        AlivcLog.info(TAG, "startPlay: " + url);

        // check play config and url
        final String errInfoPrefix = "start play failed! ";
        String errInfo = null;
        if (mPlayConfig == null) {
            errInfo = errInfoPrefix + "play config is null! please called `setupWithConfig` first!";
        } else if (TextUtils.isEmpty(url)) {
            errInfo = errInfoPrefix + "play url is null or empty!";
        } else if (!url.startsWith("artc://")) {
            errInfo = errInfoPrefix + "play url with error prefix! use prefix as: artc://";
        } else {
            // check input parameters

            HashMap<String, String> params = UrlParamUtils.parseParams(url);
            String channelId = UrlParamUtils.getChannelId(params);
            String userId = params.get("userId");
            String appId = params.get("sdkAppId");
            String token = params.get("token");
            long timestamp = UrlParamUtils.parseTimestamp(params.get("timestamp"));

            // A failing parameter check returns at once, and the whole parsed map goes into the
            // log message.
            if (!UrlParamUtils.checkParams(channelId, userId, appId, token, timestamp)) {
                // error params
                return handlePlayError(errInfoPrefix + "parse url error params! " + params);
            } else {
                // check valid channel id and user id
                if (UrlParamUtils.isValid(channelId) && UrlParamUtils.isValid(userId)) {
                    // 1. create new RemoteUserPlayInfo
                    RemoteUserPlayInfo remoteUserPlayInfo = new RemoteUserPlayInfo();

                    // 1.1 user play info
                    remoteUserPlayInfo.userId = userId;
                    remoteUserPlayInfo.channelId = channelId;
                    // Keeps the config object held at start time; a later setupWithConfig does not
                    // change this play.
                    remoteUserPlayInfo.playConfig = mPlayConfig;

                    // 1.2 play callback
                    PlayCallback callback = new PlayCallback() {
                        @Override
                        public void onPlayStarted() {
                            AlivcLog.info(TAG, "onPlayStarted");
                            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mPlayInfoListener != null) {
                                        mPlayInfoListener.onPlayStarted();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onPlayStopped() {
                            AlivcLog.info(TAG, "onPlayStopped");
                            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mPlayInfoListener != null) {
                                        mPlayInfoListener.onPlayStopped();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onRemoteUserOffline(final AliRtcEngine.AliRtcUserOfflineReason reason) {
                            // Stops play before reporting. stopPlay uses the current
                            // mRemoteUserPlayInfo, which is this play's info unless another
                            // startPlay replaced it. The Dropped reason gives the "for no data"
                            // message and every other reason the plain one, and both are reported
                            // as StreamStopped.
                            AlivcLog.info(TAG, "onRemoteUserLeave, " + reason);

                            // stop current play action first
                            stopPlay();

                            // notify play error event
                            final String errInfo = (reason == AliRtcEngine.AliRtcUserOfflineReason.AliRtcUserOfflineDropped) ?
                                    String.format("User %s has offline for no data", getUserId()) :
                                    String.format("User %s has offline", getUserId());
                            LivePusherTaskUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mPlayInfoListener != null) {
                                        mPlayInfoListener.onError(AlivcLivePlayError.AlivcLivePlayErrorStreamStopped, errInfo);
                                    }
                                }
                            });
                        }
                    };
                    remoteUserPlayInfo.callback = callback;

                    // 1.3 full screen flag and play view
                    remoteUserPlayInfo.isFullScreen = mPlayConfig != null && mPlayConfig.isFullScreen;
                    // The config is non-null here after the earlier check, so the full-screen flag
                    // comes straight from it. playView may still be null; setPlayView fills it in
                    // later through mRemoteUserPlayInfo.
                    remoteUserPlayInfo.playView = mPlayView;

                    // 1.4 keep as current play info
                    mRemoteUserPlayInfo = remoteUserPlayInfo;

                    // 2. start current play
                    int ret = AlivcRtcEngineProxy.getInstance().startPlayWithPlayInfo(remoteUserPlayInfo);
                    // The play info was stored before the proxy call, so it stays current whatever
                    // ret is, and ret goes back to the caller unchanged.
                    AlivcLog.info(TAG, "startPlay with result: " + ret);

                    return ret;
                } else {
                    // Invalid ids fall through to the shared error return at the end.
                    errInfo = errInfoPrefix + "invalid channel id or user id"
                            + ", channelId: " + channelId
                            + ", userId: " + userId;
                }
            }
        }

        // Reached by every rejected check except bad parameters, which return earlier; the result
        // is always -1.
        return handlePlayError(errInfo);
    }

    @Override
    public int stopPlay() {
        AlivcLog.info(TAG, "stopPlay");

        // Passes the stored info even when null and keeps it afterwards, so pause, resume and
        // setPlayView still refer to it. Returns 0 whatever the proxy does.
        AlivcRtcEngineProxy.getInstance().stopPlayWithPlayInfo(mRemoteUserPlayInfo);

        return 0;
    }


    /**
     * Logs the message as an error and returns -1, the failure code every rejecting path of
     * startPlay uses.
     */
    private int handlePlayError(String errInfo) {
        AlivcLog.error(TAG, errInfo);
        return -1;
    }
}
