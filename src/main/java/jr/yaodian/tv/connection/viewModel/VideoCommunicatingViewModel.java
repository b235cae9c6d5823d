/*
 * Runs one side of a one-to-one video call: initialize stores the call's parties, joins the RTC
 * channel named after the call id and starts the countdowns. When the join succeeds, the host
 * posts the heartbeat task at once, while the other side first registers with joinCall and only
 * then starts polling. The call ends through endCallAndFinish, which leaves the channel, emits
 * closeEvent, can open the summary screen and then finishes. Account loads, gift results and
 * incoming call messages all pass through applyBalance, which updates and saves the cached user
 * and fires balanceUpdatedEvent for the view.
 */
package jr.yaodian.tv.connection.viewModel;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import lib.im.call.CallMessageManager;
import lib.im.call.listener.CallMessageListener;
import command.BindingCommand;
import lib.common.base.core.event.EventMessage;

import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.zalnelor.im.been.CallChatAnimationMessage;
import com.torlavex.tv.data.SendGiftEntity;
import com.torlavex.tv.data.UserInfoBeen;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.TimeUtil;
import com.calvafen.atlas.common.utils.ToastUtils;
import com.calvafen.atlas.common.widget.ActionSheetDialog;

import io.reactivex.Observable;

import app.core.base.net.FeedListObserver;
import core.data.source.repository.call.CallRepository;
import core.app.base.util.UserManager;

import java.util.concurrent.TimeUnit;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.app.dodot.DotViewModel;
import jr.yaodian.tv.connection.activity.ConnectionOverActivity;
import jr.yaodian.tv.personal.service.FocusUtileViewModel;
import jr.yaodian.tv.po.POGift;

import org.greenrobot.eventbus.EventBus;

import media.rtc.engine.RtcManager;
import media.live.stream.VideoRoom;

/**
 * Receives both RTC engine callbacks and call-message callbacks; its public fields are read by the
 * bound view, and most actions depend on initialize and setActivity having run first.
 */
public class VideoCommunicatingViewModel extends FocusUtileViewModel<CallRepository> implements RtcManager.RtcEventListener, CallMessageListener {
    /**
     * Assigned in initialize; hangUp checks it for null, but endCallAndFinish uses it directly, so
     * initialize must run before any path that ends the call.
     */
    public VideoRoom rtcEngine;
    /**
     * 房间号
     */
    public int callId;
    //房主Id
    public String hostId;
    //主播Id
    public String guestId;
    public UserInfoBeen remoteUser;
    public Activity activity;
    /**
     * Whole seconds since the chronometer base, written on every tick and passed to the summary
     * screen when the call ends.
     */
    public long elapsedSeconds;
    public MutableLiveData<Boolean> muted = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> remoteVideoShown = new MutableLiveData<>(); //对方是否有视频画面
    /**
     * The tick listener unboxes this value, so a tick before initialize sets it throws, and that
     * listener's catch swallows the exception.
     */
    public MutableLiveData<Boolean> outgoing = new MutableLiveData<>(); //主播 or 房主
    public SingleLiveEvent<Boolean> remoteJoinedEvent = new SingleLiveEvent<>();
    /**
     * Counts 30 down to 0, started only when the current user is the guest.
     */
    public MutableLiveData<Long> countdownSeconds = new MutableLiveData<>(0L);
    /**
     * Counts 15 down to 0, started only when initialize is told the remote video is not yet shown.
     */
    public MutableLiveData<Long> reconnectCountdown = new MutableLiveData<>(0L);
    /**
     * Written only on the non-outgoing side, as the time left out of three minutes.
     */
    public MutableLiveData<String> remainingTime = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> videoToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hangUpEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> balanceUpdatedEvent = new SingleLiveEvent<>();
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    public BindingCommand<View> clickListener;
    public Chronometer.OnChronometerTickListener tickListener;
    public Runnable pollTask;

    public VideoCommunicatingViewModel(@NonNull Application application) {
        super(application, CallRepository.getInstance());
        // Dispatches on view id; the follow, report and gift paths read remoteUser, and the report
        // sheet also needs the activity from setActivity.
        clickListener = new BindingCommand<>(v -> {
            switch (v.getId()) {
                case R.id.iv_mic:
                    muted.setValue(true);
                    DotViewModel.getInstance().trackClickResource(String.valueOf(4), String.valueOf(1));
                    break;
                case R.id.iv_camera:
                    // The camera and iv_metaDalog buttons share one event and differ only by the
                    // value sent, true or false.
                    videoToggleEvent.setValue(true);
                    DotViewModel.getInstance().trackClickResource(String.valueOf(3), String.valueOf(1));
                    break;
                case R.id.iv_metaDalog:
                    videoToggleEvent.setValue(false);
                    break;
                case R.id.iv_back:
                    onBackPressed();
                    break;
                case R.id.rl_follow:
                    followUser(remoteUser.getUid());
                    break;
                case R.id.iv_report:
                    ActionSheetDialog.createReport(activity, new ReportListener()).show();
                    break;
                case R.id.tv_calling_over:
                    hangUp();
                    break;

            }
        });

        tickListener = chronometer -> {
            try {
                // Time in milliseconds since the chronometer base; for example, a base 95,000 ms
                // earlier gives elapsedSeconds 95.
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                elapsedSeconds = time / 1000;
                if (!outgoing.getValue()) {
                    // With 65,000 ms elapsed, this leaves 115,000 ms of the three-minute window to
                    // format and show.
                    time = (3 * 60 * 1000) - time;
                    // Once past three minutes the label is no longer updated, so it keeps its last
                    // value.
                    if (time < 0) {
                        return;
                    }
                    String remain = TimeUtil.parseToMS(time);
                    remainingTime.setValue(remain);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        // reposts itself every 5 seconds
        pollTask = new Runnable() {
            @Override
            public void run() {
                queryCallStatus();
                // Reschedules itself, so heartbeats continue every five seconds; onDestroy passes
                // this same instance to removeFromMain and then clears the field.
                TitanApplication.getInstance().postDelayedToMain(this, 5 * 1000);
            }
        };

        // Registered for the whole ViewModel lifetime and removed in onCleared.
        CallMessageManager.getInstance(application).addListener(this);

    }


    /**
     * Reports remoteUser with whatever reason the report sheet returns.
     */
    public class ReportListener implements ActionSheetDialog.OnReportListener {

        @Override
        public void onReport(String reportReason) {
            reportUser(remoteUser.getUid(), reportReason);
        }
    }

    /**
     * Sends the report with type "user" and shows a toast only when it succeeds.
     */
    public void reportUser(String uid, String reason) {
        DotViewModel.getInstance().trackClickResource(String.valueOf(1), String.valueOf(1));

        addSubscribe(model.report(uid, reason, "user").compose(RxUtils.applySchedulers())
                .subscribeWith(new FeedListObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showLongToast(R.string.report_success);
                    }
                }));

    }


    /**
     * Does nothing, not even tracking, when no engine has been set; it only asks the engine to
     * hang up and does not run the teardown in endCallAndFinish.
     */
    public final void hangUp() {
        if (rtcEngine != null) {
            rtcEngine.hangUp();
            DotViewModel.getInstance().trackClickResource(String.valueOf(5), String.valueOf(1));
        }
    }

    /**
     * interval emits 0 through 30, take(31) keeps all 31 values, and map turns them into 30 down
     * to 0; the first value arrives at once, so the preset 30 is immediately confirmed. Errors and
     * completion are ignored, so reaching 0 triggers nothing here.
     */
    public void startCountdown() {
        countdownSeconds.setValue(30L);
        addSubscribe(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(31L)
                .map(i -> 30L - i)
                .compose(RxUtils.applySchedulers())
                .subscribe(countdownSeconds::setValue, throwable -> {
                }, () -> {
                }));
    }

    public void setStatusText(String text) {
        statusText.setValue(text);
    }

    /**
     * Same pattern as startCountdown: sixteen ticks map to 15 down to 0.
     */
    public void startReconnectCountdown() {
        reconnectCountdown.setValue(15L);
        addSubscribe(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(16L)
                .map(i -> 15L - i)
                .compose(RxUtils.applySchedulers())
                .subscribe(reconnectCountdown::setValue, throwable -> {
                }, () -> {
                }));
    }

    /**
     * Polling starts only after joinCall succeeds; if it fails the error is printed and no
     * heartbeat runs.
     */
    public final void startPolling() {
        addSubscribe(model.joinCall(callId, remoteUser.getUid()).compose(RxUtils.applySchedulers())
                .subscribe(o -> {
                    TitanApplication.getInstance().postToMain(pollTask);
                }, Throwable::printStackTrace));
    }

    /**
     * Sends one heartbeat with a null second argument and ignores the result.
     */
    public final void queryCallStatus() {
        addSubscribe(model.heartbeat(callId, null).compose(RxUtils.applySchedulers())
                .subscribe(o -> {

                }, Throwable::printStackTrace));
    }

    /**
     * Runs the local teardown whether the end-call request succeeds or fails, so the screen always
     * closes.
     */
    public void finishCall(boolean toFinish) {
        addSubscribe(model.endCall(callId, remoteUser.getUid()).compose(RxUtils.applySchedulers())
                .subscribe(o -> {
                    endCallAndFinish(toFinish);
                }, e -> {
                    e.printStackTrace();
                    endCallAndFinish(toFinish);
                }));
    }

    /**
     * Shares the endCall request but passes the given callId and the reason string as its second
     * argument; the result is ignored and nothing local is torn down.
     */
    public void sendCallReport(int callId, String reason) {
        addSubscribe(model.endCall(callId, reason).compose(RxUtils.applySchedulers())
                .subscribe(o -> {
                }, Throwable::printStackTrace));
    }

    /**
     * The order is: leave the channel, signal the view to close, optionally open the summary
     * screen with call time and the remote user's avatar and name, then finish.
     */
    public final void endCallAndFinish(boolean toFinish) {
        rtcEngine.leaveChannel();
        closeEvent.setValue(true);
        if (toFinish) {
            startActivity(ConnectionOverActivity.class, ConnectionOverActivity.createIntent(getApplication(), remoteVideoShown.getValue(), hostId, guestId, elapsedSeconds, remoteUser.getAvatar(), remoteUser.getNickname()), null);
        }
        finish();
    }

    /**
     * The event listener is set before joinChannel so the join callbacks reach this ViewModel. The
     * user id is parsed as an int, so "10234" becomes 10234, and a non-numeric id throws here.
     */
    public void initialize(VideoRoom rtcEngine, int callId, String hostId, String guestUid, UserInfoBeen remoteUser, boolean remoteVideoShown, boolean outgoing) {
        this.rtcEngine = rtcEngine;
        this.callId = callId;
        this.hostId = hostId;
        this.guestId = guestUid;
        this.remoteUser = remoteUser;
        String userId = UserManager.getInstance().getUserId();
        loadAccountInfo(userId);
        rtcEngine.setEventListener(this);

        rtcEngine.joinChannel(String.valueOf(callId), Integer.parseInt(userId));

        // Only the guest side runs the 30-second countdown.
        if (TextUtils.equals(guestId, userId)) {
            startCountdown();
        }
        this.outgoing.setValue(outgoing);
        this.remoteVideoShown.setValue(remoteVideoShown);
        // onRemoteVideoStarted later sets remoteVideoShown to true but does not stop this
        // countdown.
        if (!remoteVideoShown) {
            startReconnectCountdown();
        }
    }

    /**
     * Passes the balances to applyBalance in the order diamond, coin, ticket, star.
     */
    public final void loadAccountInfo(String userId) {
        addSubscribe(model.getAccountInfo(userId).compose(RxUtils.applySchedulers())
                .subscribe(accountInfoBean -> {
                    applyBalance(accountInfoBean.getDiamond(), accountInfoBean.getCoin(), accountInfoBean.getTicket(), accountInfoBean.getStar());
                }, Throwable::printStackTrace));
    }

    public String getPageName() {
        return "videoCommunicating";
    }


    /**
     * Stops the heartbeat chain; clearing the field keeps a second onDestroy from removing it
     * again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pollTask != null) {
            TitanApplication.getInstance().removeFromMain(pollTask);
            pollTask = null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        CallMessageManager.getInstance(getApplication()).removeListener(this);
    }

    /**
     * Only event code 946 is handled here, turning it into hangUpEvent; all other codes go only to
     * the superclass.
     */
    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        super.onEventMainThread(eventMessage);
        switch (eventMessage.getCode()) {
            case 946:
                hangUpEvent.setValue(true);
                break;
        }
    }

    /**
     * Only a start sets the flag; a stop is ignored, so once shown it stays true.
     */
    @Override
    public void onRemoteVideoStarted(boolean started) {
        if (started) {
            remoteVideoShown.setValue(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        model.pauseCall(callId);
    }

    @Override
    public void onResume() {
        super.onResume();
        model.resumeCall(callId);
    }

    /**
     * The host begins heartbeats directly, and any other user must first register through
     * joinCall.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Logger.d("dlPublisher", "onJoinChannelSuccess channel:" + channel + " uid: " + uid + " elapsed: " + elapsed);
        if (TextUtils.equals(hostId, UserManager.getInstance().getUserId())) {
            TitanApplication.getInstance().postToMain(pollTask);
        } else {
            startPolling();
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Logger.d("dlPublisher", "onUserJoined uid:" + uid + " elapsed: " + elapsed);
        // Fires for any remote user who joins, regardless of uid.
        remoteJoinedEvent.setValue(true);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Logger.d("dlPublisher", "onUserOffline uid:" + uid + " reason: " + reason);
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        Logger.d("dlPublisher", "onConnectionStateChanged state:" + state + " reason: " + reason);
        // Only state 4 shows the network-error toast; other states are only logged.
        if (state == 4) {
            ToastUtils.showToast(R.string.calling_net_error);
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        Logger.d("dlPublisher", "onRemoteVideoStateChanged uid:" + uid + " state: " + state + " reason:" + reason);
    }

    @Override
    public void onCallMessage(ApplyCallMessageBeen callMessageBeen) {
        // Type 416 always ends the call and opens the summary screen, adding the low-balance toast
        // only when the reason is 7. Type 1011 subtracts the message's diamonds from the cached
        // balance, so 500 minus 40 stores 460, while the other three balances are passed as 0 and
        // stay unchanged. Any other type is ignored.
        switch (callMessageBeen.getContentType()) {
            case 416:
                if (callMessageBeen.getReason() == 7) {
                    ToastUtils.showToast(R.string.amount_not_enough);
                }
                endCallAndFinish(true);
                break;
            case 1011:
                try {
                    applyBalance(UserManager.getInstance().getUserInfo().getDiamond() - callMessageBeen.getDiamond(), 0, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Keeps the gift so that, after the server accepts it, the animation message can describe it.
     */
    public class SendGiftListener extends FeedListObserver<SendGiftEntity> {

        private POGift gift;

        public SendGiftListener(POGift g) {
            super(false);
            gift = g;
        }

        @Override
        public void onSuccess(SendGiftEntity data) {
            // Replaces the cached balances with the values the server returns.
            applyBalance(data.getDiamond(), data.getCoin(), data.getTicket(), data.getStar());
            sendGiftMessage(UserManager.getInstance().getUserInfo(), gift);
        }

        @Override
        public void onFailure(int code, String message) {
            if (code == 60102) {
                ToastUtils.showLongToast(R.string.dimond_not_enouph);
            } else if (code == 101017) {
                ToastUtils.showLongToast(R.string.func_unavalaible);
            } else {
                // Unmatched codes show the code joined directly to the message, so 500 and "x"
                // display as "500x".
                ToastUtils.showLongToast(code + message);
            }
        }
    }

    /**
     * Checks balance locally first: price 20 times selNum 3 gives 60, compared with coins when
     * consume is "COIN" and with diamonds otherwise. The check uses cached balances, so the server
     * can still refuse, and SendGiftListener handles that.
     */
    public void sendGift(POGift gift) {
        UserInfoBeen user = UserManager.getInstance().getUserInfo();
        boolean coinBuy = TextUtils.equals(gift.getConsume(), "COIN");
        int amount = gift.getPrice() * gift.getSelNum();
        if (coinBuy) {
            if (amount > user.getCoin()) {
                ToastUtils.showToast(R.string.coin_not_enouph);
                return;
            }
        } else {
            if (amount > user.getDiamond()) {
                ToastUtils.showLongToast(R.string.dimond_not_enouph);
                return;
            }
        }
        // The uid is a String, so this concatenates the millisecond time, the uid and the gift's
        // toString into one string.
        String sign = System.currentTimeMillis() + UserManager.getInstance().getUserInfo().getUid() + gift;
        addSubscribe(model.sendGift(
                remoteUser.getUid(),
                UserManager.getInstance().getUserId(),
                gift.getGiftid() + "",
                gift.getSelNum(),
                sign,
                1,
                String.valueOf(callId)).compose(RxUtils.applySchedulers())
                .subscribeWith(new SendGiftListener(gift)));
    }

    /**
     * Builds an animation message from the sender and remoteUser as target and posts it on the
     * default EventBus under code 943, for a subscriber to display.
     */
    public final void sendGiftMessage(UserInfoBeen senderInfo, POGift gift) {
        CallChatAnimationMessage callChatAnimationMessage = new CallChatAnimationMessage();
        callChatAnimationMessage.setSenderId(senderInfo.getUid());
        callChatAnimationMessage.setSenderLevel(senderInfo.getLevel());
        callChatAnimationMessage.setSenderName(senderInfo.getNickname());
        callChatAnimationMessage.setSenderAvatar(senderInfo.getAvatar());
        callChatAnimationMessage.setTargetId(remoteUser.getUid());
        callChatAnimationMessage.setTargetLevel(remoteUser.getLevel());
        callChatAnimationMessage.setTargetName(remoteUser.getNickname());
        callChatAnimationMessage.setTargetAvatar(remoteUser.getAvatar());
        callChatAnimationMessage.setName(gift.getName());
        callChatAnimationMessage.setNum(gift.getSelNum());
        callChatAnimationMessage.setImage(gift.getImage());
        callChatAnimationMessage.setGiftid(gift.getGiftid());
        callChatAnimationMessage.setContentType(419);
        callChatAnimationMessage.setConversationType(16);
        EventBus.getDefault().post(new EventMessage(943, callChatAnimationMessage));
    }

    /**
     * The diamond balance is always written, zero included. For the other three, zero means
     * "leave unchanged", so only non-zero values are written. The arguments map by
     * position, not by name: the third is stored as ticket and the fourth as star, matching the
     * order used in loadAccountInfo and SendGiftListener.
     */
    public final void applyBalance(long diamond, long coin, long credits, long ticket) {
        // Mutates the cached user object in place, then saves it, so the stored copy matches what
        // the view reads after balanceUpdatedEvent.
        UserManager instance = UserManager.getInstance();
        UserInfoBeen user = instance.getUserInfo();
        user.setDiamond(diamond);
        if (ticket != 0) {
            user.setStar(ticket);
        }
        if (coin != 0) {
            user.setCoin(coin);
        }
        if (credits != 0) {
            user.setTicket(credits);
        }
        instance.saveUserInfo(user);
        // LiveData setValue must run on the main thread, so every caller of applyBalance must be
        // on it.
        balanceUpdatedEvent.setValue(true);
    }

    /**
     * Must be called before the report button is used, since the report sheet is created with this
     * activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
