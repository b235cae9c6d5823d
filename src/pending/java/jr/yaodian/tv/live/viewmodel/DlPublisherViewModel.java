/*
 * A view model that drives an anchor's live broadcast, from camera preview through pushing the
 * stream to the final summary screen. startPreview must run first because it creates the streamer
 * that most other methods use, and it makes this object the streamer's callback target. Bus events
 * then start relays and co-host links, update the audience counters and end the show. Each started
 * stream reschedules two self-posting main-thread tasks: a 5 s heartbeat and a 60 s stats report.
 * Stream callbacks fill bitrate, fps, packet loss and relay fields that the stats task reads and
 * later resets.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.media.rtmp.callback.RtmpCallbacks;

import com.zalnelor.im.been.LinkMicMessage;
import com.zalnelor.im.been.LiveEndMessageBeen;
import com.zalnelor.im.been.StreamMessage;
import com.torlavex.tv.data.LinkApplyEntity;
import com.torlavex.tv.data.LiveEndEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.Preference;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import lib.common.base.core.event.EventMessage;

import app.live.core.model.remote.LinkApi;
import core.live.model.LiveModel;
import app.core.base.net.FeedListObserver;
import app.shared.core.common.LocationInfo;
import core.app.base.util.DateFormatter;
import core.app.base.util.UserManager;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.live.activity.PublisherEndActivity;
import jr.yaodian.tv.live.fragment.LiveChatFragment;

import media.live.stream.RtcHelper;
import media.live.stream.RtmpEventHandler;
import media.live.stream.StreamStatsListener;
import media.live.stream.Streamer;
import media.live.stream.VideoRoom;

public class DlPublisherViewModel extends BaseViewModel<LiveModel>
        implements RtmpCallbacks.Callback, StreamStatsListener.Callback, RtmpEventHandler.Callback, VideoRoom.Listener, RtcHelper.RtcListener {

    /**
     * The loss, bitrate, fps and relay fields are written by streamer callbacks and read by
     * statsTask. A successful report sets the three numeric ones back to zero.
     */
    public double packetLossRate = 0;

    public Streamer streamer;

    public long bitrate;
    public int fps;
    public String relayIp = "";

    /**
     * Nothing in this view model writes liveId. Heartbeat, pause, resume and join reports are
     * skipped while it is empty.
     */
    public MutableLiveData<String> liveId = new MutableLiveData<>();
    /**
     * A non-empty linkId marks an active co-host link. It is set by handleLinkApply and cleared by
     * clearLinkMic.
     */
    public MutableLiveData<String> linkId = new MutableLiveData<>();

    public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> stopEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> streamingState = new MutableLiveData<>();

    public SingleLiveEvent<Bitmap> snapshot = new SingleLiveEvent<>();

    public long praiseCount;
    public long watchCount;
    public long ticketCount;

    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();

    /**
     * remoteView holds the renderer created for setupRemoteVideo calls with on false, and
     * linkedView the one for calls with on true.
     */
    public MutableLiveData<SurfaceView> remoteView = new MutableLiveData<>();
    public MutableLiveData<SurfaceView> linkedView = new MutableLiveData<>();

    public MutableLiveData<UserInfoBeen> linkUser = new MutableLiveData<>();

    /**
     * tickCount counts heartbeat runs, so tickCount * 5000 is the broadcast length in milliseconds
     * sent to the server and the summary.
     */
    public long startTime;
    public int tickCount = 0;

    public LinkApi linkApi = new LinkApi();

    public TitanApplication titanApp = TitanApplication.getInstance();

    public DlPublisherViewModel(@NonNull Application application) {
        super(application);
        model = new LiveModel();
        UserInfoBeen bean = UserManager.getInstance().getUserInfo();
        avatarUrl.setValue(bean.getAvatar());
    }

    public final void endLinkMic() {
        // Hanging up needs both the linked user and the channel id. Without either, no request is
        // sent.
        UserInfoBeen anchorInfo = linkUser.getValue();
        String channelId = linkId.getValue();

        if (anchorInfo == null || TextUtils.isEmpty(channelId)) {
            return;
        }

        FeedListObserver<Object> subscriber = new FeedListObserver<Object>() {
            @Override
            public void onNext(Object objectBeanMap) {
                // The local link state is torn down only after the server replies. A failed
                // request leaves it in place.
                clearLinkMic();
            }
        };

        linkApi.endLink(anchorInfo.getUid(), "anchor", channelId)
                .compose(RxUtils.applySchedulers())
                .subscribe(subscriber);
        addSubscribe(subscriber);
    }

    public void clearLinkMic() {
        // The empty-linkId guard makes repeat calls, such as a server reply and a later link-ended
        // event, do nothing after the first one.
        if (TextUtils.isEmpty(linkId.getValue())) {
            return;
        }
        linkId.setValue(null);
        linkUser.setValue(null);

        remoteView.setValue(null);

        streamer.stopLink();
        streamer.resetLink();
    }

    public void resetStreamer() {
        // Unlike clearLinkMic, this resets only the streamer and leaves the link fields untouched.
        // It needs startPreview to have created the streamer.
        streamer.stopLink();
        streamer.resetLink();
    }

    public int getStreamerStatus() {
        return streamer.getStatus();
    }

    @Override
    public void onDestroy() {
        if (streamer != null) {
            // The stream is stopped before the streamer is released.
            streamer.stopRtmp();
            streamer.release();
        }

        if (titanApp != null) {
            // The tasks are removed by reference, so removal must happen before the fields are
            // nulled. Otherwise the posted runnables would keep rescheduling themselves.
            titanApp.removeFromMain(heartbeatTask);
            titanApp.removeFromMain(statsTask);
            heartbeatTask = null;
            statsTask = null;
        }

        super.onDestroy();
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        switch (event.getType()) {
            // stop the live show
            case 607:
                stopLive(0, false);
                break;
            // an audience member asks to link mic
            case 18: {
                LinkMicMessage msg = (LinkMicMessage) event.getData();
                if (msg == null) {
                    // A null message returns from the whole method, not just this case.
                    return;
                }

                ToastUtils.showCustomToast(R.string.legacy_link_invite_tip);

                handleLinkApply(LinkMicAudienceListViewModel.buildApplyItem(msg));
            }
            break;
            // live ended by the server
            case 952:
                LiveEndMessageBeen liveEndMessageBeen = (LiveEndMessageBeen) event.getData();
                if (liveEndMessageBeen != null) {
                    long endTimeStamp = System.currentTimeMillis();
                    try {
                        // If the server's end time cannot be parsed with this pattern, the summary
                        // falls back to the current time taken above.
                        endTimeStamp = DateFormatter.parse(liveEndMessageBeen.getEndTime(), "yy-MM-dd HH:mm:ss").getTime();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    endLive(liveEndMessageBeen.getPraise(), liveEndMessageBeen.getLiveWatches(), liveEndMessageBeen.getLiveTicket(), endTimeStamp);
                }
                break;
            case 985:
                // The event data is unboxed straight to long, so these cases expect a Long
                // payload.
                praiseCount = (long) event.getData();
                break;
            case 984:
                watchCount = (long) event.getData();
                break;
            case 983:
                ticketCount = (long) event.getData();
                break;
            // stream address for the linked session
            case 951:
                StreamMessage streamMessage = (StreamMessage) event.getData();
                if (streamMessage != null) {
                    startRelay(streamMessage.getRtmp());
                    // The stream message's sn, partner and liveId become gateway, hostWs and
                    // linkId here.
                    sendLinkAnchorRequest(streamMessage.getSn(), streamMessage.getPartner(), streamMessage.getLiveId());
                }
                break;
            // link mic application accepted
            case 869: {
                LinkApplyEntity.LinkApplyItem item = (LinkApplyEntity.LinkApplyItem) event.getData();
                handleLinkApply(item);
            }
            break;
            // link mic ended
            case 499: {
                clearLinkMic();
            }
            break;
            // link mic to be hung up
            case 812: {
                endLinkMic();
            }
            break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The server is told about a pause only while a live id is known. The reply is ignored.
        String liveId = this.liveId.getValue();
        if (!TextUtils.isEmpty(liveId)) {
            FeedListObserver<Object> subscriber = new FeedListObserver<Object>() {
                @Override
                public void onNext(Object objectBeanMap) {
                }
            };

            model.pause(liveId)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(subscriber);
            addSubscribe(subscriber);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String liveId = this.liveId.getValue();
        if (!TextUtils.isEmpty(liveId)) {
            FeedListObserver<Object> subscriber = new FeedListObserver<Object>() {
                @Override
                public void onNext(Object objectBeanMap) {
                }
            };

            model.resume(liveId)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(subscriber);
            addSubscribe(subscriber);
        }
    }

    public int getCameraId() {
        return streamer.getCameraId();
    }

    public void toggleMirror() {
        // The stored flag is inverted, applied to the streamer, then saved, so each call flips the
        // mirror relative to the last saved state.
        boolean isMirror = Preference.instance().getBoolean("mirror_flip");
        streamer.setMirror(!isMirror);
        Preference.instance().putBoolean("mirror_flip", !isMirror);
    }

    public void switchCamera() {
        if (streamer != null) {
            streamer.switchCamera();
        }
    }

    public void registerStreamListener() {
        if (streamer != null) {
            // This view model is registered as the video-room listener only when the streamer
            // already exists. Calling this before startPreview has no effect.
            streamer.setVideoRoomListener(this);
        }
    }

    @Override
    public void onIoError(IOException e) {

    }

    @Override
    public void onArgumentError(IllegalArgumentException e) {

    }

    @Override
    public void onRtmpConnected(String msg) {
        Logger.e("DlPublisherViewModel", "onRtmpConnected:" + msg);
    }

    @Override
    public void onRtmpDisconnected() {
        Logger.e("DlPublisherViewModel", "onRtmpDisconnected");
    }

    @Override
    public void onRtmpAudioBitrateChanged(double bitrate) {
        Logger.e("DlPublisherViewModel", "onRtmpAudioBitrateChanged:" + bitrate);
    }

    @Override
    public void onRtmpError(String msg) {
        Logger.e("DlPublisherViewModel", "onRtmpError:" + msg);
        // An RTMP error ends the show as a disconnect with reason 1, which leads to the summary
        // screen rather than a plain finish.
        stopLive(1, true);
    }

    @Override
    public void onRtmpIllegalStateException(IllegalStateException e) {
        Logger.e("DlPublisherViewModel", "onRtmpIllegalStateException:" + e.getMessage());
    }

    @Override
    public void onRtmpIllegalArgumentException(IllegalArgumentException e) {
        Logger.e("DlPublisherViewModel", "onRtmpIllegalArgumentException:" + e.getMessage());
    }

    @Override
    public void onRtmpStopped() {

    }

    @Override
    public void onRtmpWarning(String msg) {

    }

    @Override
    public void onRtmpRetry() {

    }

    @Override
    public void onRtmpStatus(String msg) {

    }

    @Override
    public void onNetworkWeak() {
        Logger.e("DlPublisherViewModel", "onNetworkWeak");
    }

    @Override
    public void onNetworkResume() {
        Logger.e("DlPublisherViewModel", "onNetworkResume");
    }

    @Override
    public void onNetworkLost() {

    }

    // 中转地址
    @Override
    public void onRelayIp(String ip) {
        relayIp = ip;
    }

    @Override
    public void onStreamStats(int fps, double bitrate) {
        this.fps = fps;
        // The fractional part is dropped, e.g. 812.7 is stored as 812.
        this.bitrate = (long) bitrate;
    }

    @Override
    public void onPacketLossRate(double fraction) {
        packetLossRate = fraction;
    }


    @Override
    public void onUserOffline(int uid, int reason) {
        Logger.e("DlPublisherViewModel", "onUserOffline:" + uid + " reason:" + reason);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Logger.e("DlPublisherViewModel", "onJoinChannelSuccess:" + channel + " uid:" + uid);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Logger.e("DlPublisherViewModel", "onUserJoined:" + uid);
        // A join is reported to the server only during an active link, using the joined uid, the
        // live id and the link id.
        String linkId = this.linkId.getValue();
        if (TextUtils.isEmpty(linkId)) {
            return;
        }

        FeedListObserver<Object> subscriber = new FeedListObserver<Object>() {
            @Override
            public void onNext(Object objectBeanMap) {
            }
        };

        linkApi.joinLink(String.valueOf(uid), liveId.getValue(), linkId)
                .compose(RxUtils.applySchedulers())
                .subscribe(subscriber);
        addSubscribe(subscriber);
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        Logger.e("DlPublisherViewModel", "onRemoteVideoStateChanged:" + uid + " reason:" + reason);
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        Logger.e("DlPublisherViewModel", "onConnectionStateChanged:" + reason);
    }

    @Override
    public void setupRemoteVideo(RtcEngine rtcEngine, int uid, boolean on) {
        SurfaceView surfaceView;
        if (!on) {
            // on false uses the remoteView slot and on true the linkedView slot. A slot that
            // already holds a view is kept, so at most one renderer is created per slot.
            surfaceView = remoteView.getValue();
        } else {
            surfaceView = linkedView.getValue();
        }
        if (surfaceView != null) {
            return;
        }

        Logger.e("DlPublisherViewModel", "setupRemoteVideo:" + uid);
        SurfaceView remoteView = io.agora.rtc.RtcEngine.CreateRendererView(getApplication().getBaseContext());
        if (!on) {
            this.remoteView.setValue(remoteView);
        } else {
            linkedView.setValue(remoteView);
        }
        // RENDER_MODE_HIDDEN scales the remote video to fill the view and crops any overflow.
        rtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    @Override
    public void setupLocalVideo(RtcEngine engine) {
        Logger.e("DlPublisherViewModel", "setupLocalVideo");
    }

    public void startPreview(Activity activity, GLSurfaceView surfaceView) {
        // A new streamer replaces any earlier one, and its callbacks are wired before capture
        // starts so no early event is missed.
        streamer = new Streamer(activity, surfaceView);
        streamer.setRtmpCallback(new RtmpCallbacks(this));
        streamer.setStreamStatsListener(new StreamStatsListener(this));
        streamer.setRtmpEventListener(new RtmpEventHandler(this));
        streamer.setRtcListener(this);
        streamer.startCapture();
        streamer.setVideoProfile(720, 480, 24);
        streamer.setAudioProfile(819200, 24);

        float selBeautyType = Preference.instance().getFloat("beauty_type");
        // A stored beauty level of 0 counts as unset, so it becomes 0.6 and is saved. A level of
        // exactly 0 therefore cannot be kept.
        if (selBeautyType == 0) {
            selBeautyType = 0.6f;
            Preference.instance().putFloat("beauty_type", 0.6f);
        }
        streamer.setBeautyLevel(selBeautyType);

        streamer.startPreview();
    }

    // 主播转发信息确认
    public void startRelay(String rtmpAddr) {
        streamer.stopRtmp();
        // The current stream stops at once, and pushing to the new address starts 500 ms later on
        // the main thread.
        titanApp.postDelayedToMain(() -> startStreaming(rtmpAddr), 500);
    }

    public void handleLinkApply(LinkApplyEntity.LinkApplyItem item) {
        if (item == null) {
            return;
        }

        try {
            String linkId = item.getLinkId();
            // A repeat of the current link id is ignored, so duplicate apply events do not restart
            // publishing.
            if (TextUtils.equals(linkId, this.linkId.getValue())) {
                return;
            }
            this.linkId.setValue(linkId);
            linkUser.setValue(item.getUser());

            String userId = UserManager.getInstance().getUserId();
            streamer.stopRtmp();
            // The user id must parse as an int. If it does not, the exception is only printed,
            // while linkId and linkUser have already been set.
            streamer.startPublish(linkId, Integer.parseInt(userId), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startRtmpPublish(String rtmp) {
        streamer.stopRtmp();
        // Unlike handleLinkApply, the last argument is true here and a bad user id is not caught.
        streamer.startPublish(rtmp, Integer.parseInt(UserManager.getInstance().getUserId()), true);
    }

    // 推流，获取服务器地址成功
    public void startStreaming(String rtmp) {
        startTime = System.currentTimeMillis();
        streamer.pushStream(rtmp);
        // Pending runs are removed before reposting, so repeated starts keep one chain of each
        // task. The first heartbeat comes after 5 s and the first stats report after 60 s.
        titanApp.removeFromMain(heartbeatTask);
        titanApp.removeFromMain(statsTask);
        titanApp.postDelayedToMain(heartbeatTask, 5000);
        titanApp.postDelayedToMain(statsTask, 60000);
    }

    public void stopLive(int reason, final boolean isDisconnect) {
        FeedListObserver<Object> subscriber = new FeedListObserver<Object>() {
            @Override
            public void onNext(Object objectBeanMap) {
                // Success and failure take the same path: a disconnect shows the summary with the
                // current counters, and any other stop just finishes.
                if (isDisconnect) {
                    endLive(praiseCount, watchCount, ticketCount, System.currentTimeMillis());
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                if (isDisconnect) {
                    endLive(praiseCount, watchCount, ticketCount, System.currentTimeMillis());
                } else {
                    finish();
                }
            }
        };

        // The duration is sent as a string of milliseconds, e.g. tickCount 36 sends "180000".
        model.stop(liveId.getValue(), String.valueOf(reason), String.valueOf(tickCount * 5000L))
                .compose(RxUtils.applySchedulers())
                .subscribe(subscriber);
        addSubscribe(subscriber);
        // The link hang-up request goes out right away, without waiting for the stop reply.
        endLinkMic();
    }

    public final void endLive(long praiseCount, long watchCount, long liveTicket, long endTime) {

        UserInfoBeen userInfo = UserManager.getInstance().getUserInfo();

        // The summary uses the counters passed in, not the fields. Its duration still comes from
        // tickCount, e.g. 12 ticks make 60000 ms.
        LiveEndEntity entity = new LiveEndEntity(liveId.getValue(), tickCount * 5000L,
                userInfo.getNickname(), watchCount, liveTicket, avatarUrl.getValue(), praiseCount);
        entity.setStartTime(startTime);
        entity.setEndTime(endTime);

        // The summary activity is started before this screen finishes.
        startActivity(PublisherEndActivity.class, PublisherEndActivity.newIntent(entity), null);
        finish();
    }

    public Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // The tick is counted even when no live id is set yet, so time before the id appears
            // still adds to the duration.
            tickCount++;
            String liveId = DlPublisherViewModel.this.liveId.getValue();
            if (!TextUtils.isEmpty(liveId)) {

                FeedListObserver<Object> subscriber = new FeedListObserver<Object>() {
                    @Override
                    public void onNext(Object objectBeanMap) {
                    }
                };

                model.heartbeat(liveId)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(subscriber);
                addSubscribe(subscriber);
            }
            // The task reposts itself every 5 s until onDestroy or startStreaming removes it.
            titanApp.postDelayedToMain(this, 5000);
        }
    };

    public Runnable statsTask = new Runnable() {
        @Override
        public void run() {
            Map<String, String> map = new HashMap<>();
            map.put("userid", UserManager.getInstance().getUserId());
            map.put("liveid", liveId.getValue());
            map.put("bps", String.valueOf(bitrate));
            map.put("fps", String.valueOf(fps));
            map.put("plr", String.valueOf(packetLossRate));
            // The streamer is read without a null check, so this task needs startPreview to have
            // run.
            map.put("localbps", String.valueOf(streamer.getLocalBitrate()));
            map.put("relayip", relayIp);

            map.put("direct", "PUSH");

            // Province, district and city come from the application's location info.
            LocationInfo locationInfo = TitanApplication.getInstance().getComponent();
            map.put("province", locationInfo.getProvince());
            map.put("district", locationInfo.getDistrict());
            map.put("city", locationInfo.getCity());

            FeedListObserver<Object> subscriber = new FeedListObserver<Object>() {
                @Override
                public void onNext(Object objectBeanMap) {
                    bitrate = 0;
                    fps = 0;
                    packetLossRate = 0;
                }
            };

            model.reportStats(map).compose(RxUtils.applySchedulers())
                    .subscribe(subscriber);
            addSubscribe(subscriber);

            // The report repeats every 60 s, whether or not the previous request has finished.
            titanApp.postDelayedToMain(this, 60000);
        }
    };

    public final void sendLinkAnchorRequest(String gateway, String hostWs, String linkId) {
        FeedListObserver<Object> subscriber = new FeedListObserver<Object>() {
            @Override
            public void onNext(Object objectBeanMap) {
            }
        };

        // The arguments are passed in a different order than they are received: linkId first, then
        // gateway and hostWs.
        model.sendLinkRequest(linkId, gateway, hostWs)
                .compose(RxUtils.applySchedulers())
                .subscribe(subscriber);
        addSubscribe(subscriber);
    }

    @Override
    public void onSnapshot(Bitmap snapshot) {
        // LiveData.setValue may only be called on the main thread, so the bitmap is posted there
        // before it is published.
        titanApp.postToMain(() -> this.snapshot.setValue(snapshot));
    }

    public void attachChatFragment(LiveChatFragment fragment) {

    }
}
