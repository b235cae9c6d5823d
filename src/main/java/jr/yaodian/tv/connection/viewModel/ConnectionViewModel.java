/*
 * Drives the video-call connection screen. bind loads the diamond tiers, marks each one as
 * affordable or not against the user's balance, and applies at once with the first affordable
 * tier. The bottom view's button can re-apply with the tier the user selected. A successful apply
 * starts a 60-tick countdown, and when it completes the page goes back. Event-bus code 489 either
 * relaunches ConnectionActivity with the updated poConn or shows the dialog hint and opens
 * VideoCommunicatingActivity after a short delay, and code 433 ends the page. setActivity and bind
 * must run before these paths, because they read activity, poConn and bottomView.
 */
package jr.yaodian.tv.connection.viewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import lib.im.event.EventBus;
import lib.im.event.subscriber.EventSubscriber;

import lib.common.base.core.event.EventMessage;
import command.BindingCommand;

import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.torlavex.tv.data.ApplyLinkEntity;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.core.common.connection.model.ConnectionModel;
import im.data.bean.util.UserInfoConverter;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.activity.ConnectionActivity;
import jr.yaodian.tv.connection.activity.VideoCommunicatingActivity;
import jr.yaodian.tv.personal.service.FocusUtileViewModel;
import jr.yaodian.tv.po.POConn;
import jr.yaodian.tv.po.PODiamond;
import jr.yaodian.tv.view.ConnectionBottomView;

/**
 * 连接页面：申请通话、倒计时、钻石档位与通话跳转
 */
public class ConnectionViewModel extends FocusUtileViewModel<ConnectionModel> implements EventSubscriber {
    /**
     * Holds the running 60-second countdown so that closing the page, a new countdown or an
     * accepted call can dispose it; it stays null until startCountdown first runs.
     */
    public Disposable timerDisposable;
    /**
     * Host screen, set through setActivity. It decides which branch the 489 event takes, launches
     * the call screen, and is dropped in onCleared.
     */
    public Activity activity;
    public POConn poConn;
    /**
     * Diamond amount last shown to the user. requestApply, purchaseDiamond and showCallHint update
     * it, and it is copied into poConn when the page is relaunched.
     */
    public String diamond;
    public ConnectionBottomView bottomView;
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    public MutableLiveData<String> hintText = new MutableLiveData<>();
    public MutableLiveData<SpannableString> titleSpan = new MutableLiveData<>();
    public MutableLiveData<String> timerText = new MutableLiveData<>();
    /**
     * Starts false, is set from poConn in bind, and afterwards only onFollowChanged changes it,
     * and only to true.
     */
    public MutableLiveData<Boolean> friendFlag = new MutableLiveData<>(false);

    public ConnectionViewModel(@NonNull Application application) {
        super(application);
        model = new ConnectionModel();
        // Registration lets onEventMainThread and onCallMessage receive messages; onCleared undoes
        // it.
        EventBus.getInstance(application).register(this);
    }

    public BindingCommand<View> clickCommand = new BindingCommand<>(view -> {
        switch (view.getId()) {
            case R.id.tv_close:
                if (timerDisposable != null) {
                    // Stops the countdown first so its completion callback cannot call
                    // onBackPressed a second time.
                    timerDisposable.dispose();
                }
                onBackPressed();
                break;
            case R.id.bt_cancel:
                // Reads the tier the user picked in the bottom view, so bind must have supplied
                // bottomView before this button is clicked.
                PODiamond.DiamondBean tier = bottomView.getSelectedTier();
                requestApply(tier.getId(), tier.getNum());
                break;
        }
    });

    /**
     * 申请视频通话
     */
    public void requestApply(int uid, int videoId) {
        // Sends the link request. The second argument is the tier id, or an empty string when it
        // is 0, and the video id comes from poConn; the videoId parameter only fills the waiting
        // text. On success friends get the inline hint with the returned diamond count and others
        // get the waiting status with a 00:00 timer, and both then start the countdown. On error
        // the page closes.
        FeedListObserver<ApplyLinkEntity> observer = new FeedListObserver<ApplyLinkEntity>(true) {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                finish();
            }

            @Override
            public void onSuccess(ApplyLinkEntity result) {
                if (poConn.isFriend()) {
                    showCallHint(String.valueOf(result.getDiamond()), false, true);
                } else {
                    // For a non-friend the shown amount is the videoId argument, which bind and
                    // the cancel button pass as the tier's num.
                    diamond = String.valueOf(videoId);
                    statusText.setValue(getApplication().getString(R.string.text_connection_wait_content, diamond));
                    timerText.setValue(getApplication().getString(R.string.text_remain_time, "00:00"));
                }

                startCountdown();
            }
        };
        model.applyLink(poConn.getUid(), uid == 0 ? "" : String.valueOf(uid), poConn.getVideoId())
                .compose(RxUtils.applySchedulers())
                .subscribe(observer);
        // The observer is cast to Disposable so it can be registered through addSubscribe
        // alongside the other subscriptions.
        addSubscribe((Disposable) observer);
    }

    public String getLogTag() {
        return this.toString();
    }

    /**
     * 取消申请聊天
     */
    public final void cancelLink() {
        // Fire-and-forget cancel using the link id from the stored call message. Success is
        // ignored and errors are only printed. poConn must already hold a message, as the 489
        // event sets it.
        addSubscribe(model.cancelLink(poConn.getMessageBeen().getLinkid(), poConn.getUid())
                .compose(RxUtils.applySchedulers())
                .subscribe(o -> {

                }, Throwable::printStackTrace));
    }

    /**
     * 底部取消连接操作
     */
    public void onActionClick() {
        // In the connecting state a link exists to cancel; otherwise only the friend status is
        // fetched, and its result is not used.
        if (poConn.isConnecting()) {
            cancelLink();
        } else {
            loadFriendStatus();
        }
    }

    public final void loadFriendStatus() {
        FeedListObserver<Object> observer = new FeedListObserver<Object>() {

            @Override
            public void onSuccess(Object result) {


            }
        };
        model.getFriendStatus(poConn.getUid())
                .compose(RxUtils.applySchedulers())
                .subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Matches the registration in the constructor so the bus stops delivering to a cleared
        // view model; the activity reference is dropped as well.
        EventBus.getInstance(getApplication()).unregister(this);
        if (activity != null) {
            activity = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 业务消息
     */
    @Override
    public void onEventMainThread(EventMessage msg) {
        super.onEventMainThread(msg);
        switch (msg.getCode()) {
            case 489:
                // Code 489 carries the accepted call, and its data is cast without a check, so the
                // sender must attach an ApplyCallMessageBeen.
                ApplyCallMessageBeen been = (ApplyCallMessageBeen) msg.getData();
                // poConn is rewritten before either branch so that both the relaunched page and
                // the call launch see the connecting state, the friend flag and the message.
                // fromAcceptDialog is cleared, so the current user stays the caller.
                poConn.setConnecting(true);
                poConn.setFriend(been.isFriend());
                poConn.setMessageBeen(been);
                poConn.setFromAcceptDialog(false);
                //如果首次连接页面，再次跳转连接页面
                if (activity instanceof ConnectionActivity) {
                    // Only a ConnectionActivity host relaunches itself with the current diamond
                    // amount and finishes this instance; any other host stays and goes on to the
                    // call.
                    poConn.setDiamond(diamond);
                    Intent intent =
                            ConnectionActivity.createIntent(activity, poConn);
                    startActivity(null, intent, null);
                    finish();
                } else {
                    // The countdown must stop before the call opens, otherwise its completion
                    // would navigate back.
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                    showCallHint(diamond, true, poConn.isFriend());
                    launchVideoCall(been);
                }
                break;
            // Code 433 reports that the apply timed out: the user is told, and the page closes.
            case 433:
                ToastUtils.showToast(R.string.text_apply_for_timeout);
                finish();
                break;
        }
    }

    /**
     * 60s倒计时
     */
    public void startCountdown() {
        // Disposing the previous timer keeps only one countdown alive when requestApply succeeds
        // more than once.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // interval from 0 with take(61) emits ticks 0 to 60 one second apart, so the display runs
        // from 60 down to 0 before completion fires.
        addSubscribe(timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61L)
                .compose(RxUtils.applySchedulers())
                .subscribe(time -> {
                    // Example: tick 0 gives "60" and shows 00:60, tick 51 gives "9" and is padded
                    // to 00:09, and tick 60 shows 00:00.
                    String sTime = String.valueOf(60L - time);
                    if (sTime.length() > 1) {
                        //超过一位数
                        sTime = "00:" + sTime;
                    } else {
                        //一位数前面补0
                        sTime = "00:0" + sTime;
                    }
                    timerText.setValue(getApplication().getString(R.string.text_remain_time, sTime));
                }, throwable -> {

                }, () -> {
                    // Completion means there was no answer within the countdown: the timeout text
                    // and toast are shown and the page goes back.
                    timerText.setValue(getApplication().getString(R.string.text_call_timedout_hint));
                    ToastUtils.showToast(R.string.text_connection_enter_back_hint);
                    onBackPressed();
                }));
    }

    /**
     * 5s倒计时
     */
    public void launchVideoCall(ApplyCallMessageBeen msg) {
        // Five ticks one second apart, the first at once. Only completion matters; it comes right
        // after the fifth tick and opens the call screen.
        addSubscribe(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(5L)
                .compose(RxUtils.applySchedulers())
                .subscribe((time) -> {

                }, (throwable) -> {

                }, () -> {
                    // By default the current user is the caller and the message sender the callee;
                    // a poConn marked as coming from the accept dialog swaps the two.
                    String fromId = UserManager.getInstance().getUserId();
                    String toId = msg.getSenderId();
                    if (poConn.isFromAcceptDialog())
                        toId = UserManager.getInstance().getUserId();
                    if (poConn.isFromAcceptDialog())
                        fromId = msg.getSenderId();
                    // The follow flag passed on is true when the sender is followed or already a
                    // friend, and the link id ties the call to this application.
                    Intent intent = VideoCommunicatingActivity.createIntent(activity, UserInfoConverter.fromMessage(msg),
                            fromId, toId, msg.isFollowed() || msg.isFriend(), msg.getLinkid(), msg.isFriend());
                    // activity must be set, because it is dereferenced here; this page then
                    // finishes so that back does not return to it.
                    activity.startActivity(intent);
                    finish();
                }));
    }

    @Override
    public void onFollowChanged(boolean flag) {
        // Only a follow turns the flag on; an unfollow leaves it unchanged.
        if (flag)
            friendFlag.setValue(true);
    }

    public void setConn(POConn poConn) {
        this.poConn = poConn;
    }

    /**
     * Stores the connection and the bottom view, seeds friendFlag from the connection, then
     * fetches the diamond tiers.
     */
    public void bind(POConn conn, ConnectionBottomView view) {
        bottomView = view;
        this.poConn = conn;
        friendFlag.setValue(conn.isFriend());
        FeedListObserver<PODiamond> observer = new FeedListObserver<PODiamond>() {
            @Override
            public void onSuccess(PODiamond result) {
                List<PODiamond.DiamondBean> ls = result.getDiamond();
                if (ls == null || ls.isEmpty()) return;
                long diamond = UserManager.getInstance().getUserInfo().getDiamond();
                for (int i = 0; i < ls.size(); i++) {
                    PODiamond.DiamondBean bean = ls.get(i);
                    // A tier is marked 491 when the balance covers its num and 560 otherwise. For
                    // example, a balance of 50 with tiers 30 and 80 gives 491, then 560.
                    if (diamond >= bean.getNum()) {
                        bean.setButtonState(491);
                    } else {
                        bean.setButtonState(560);
                    }
                }
                // The first tier not marked 560 is re-marked 163 and applied for at once; if no
                // tier is affordable, no request is sent.
                for (PODiamond.DiamondBean bean : ls) {
                    if (bean.getButtonState() != 560) {
                        bean.setButtonState(163);
                        requestApply(bean.getId(), bean.getNum());
                        break;
                    }
                }
                // The view gets the list only after the states are set, and is not updated at all
                // when the list is null or empty.
                bottomView.setDiamondData(ls);
            }
        };
        model.getDiamondList()
                .compose(RxUtils.applySchedulers())
                .subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    /**
     * 购买对应钻石数量
     */
    public void purchaseDiamond(PODiamond.DiamondBean bean) {
        // Buys against poConn's uid and the tier id. On success the waiting text and the stored
        // amount switch to the bought tier's num, and the bottom view is told the outcome either
        // way.
        FeedListObserver<Object> observer = new FeedListObserver<Object>(true) {

            @Override
            public void onSuccess(Object result) {
                statusText.setValue(getApplication().getString(R.string.text_connection_wait_content, bean.getNum() + ""));
                diamond = String.valueOf(bean.getNum());
                bottomView.onPurchaseResult(bean, true);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bottomView.onPurchaseResult(bean, false);
            }
        };
        model.buyDiamond(poConn.getUid(), bean.getId())
                .compose(RxUtils.applySchedulers())
                .subscribe(observer);
        addSubscribe((Disposable) observer);
    }

    public void showCallHint(String diamond, boolean showDiaLogHint, boolean hasFriended) {
        this.diamond = diamond;
        // Dialog mode picks the friend or join wording and non-dialog mode the intro wording; the
        // diamond amount is formatted into whichever is chosen.
        int friendStringId = hasFriended ? R.string.text_connection_connecting_friend_hint
                : R.string.text_connection_join_hint;
        String srcStr;
        srcStr = String.format(getApplication().getString(showDiaLogHint ?
                friendStringId : R.string.text_connection_logic_intro), diamond);
        SpannableString spannableValue = new SpannableString(srcStr);
        // The diamond image replaces one character counted from the end: the fourth-from-last for
        // the friend and intro wordings, the last one for the join wording. A 20-character string
        // gets the image over index 16 or 19.
        ImageSpan imgDiamond = new ImageSpan(getApplication(), R.drawable.bg_apply_info_diamond, ImageSpan.ALIGN_BASELINE);
        if (showDiaLogHint) {
            if (hasFriended) {
                spannableValue.setSpan(imgDiamond, srcStr.length() - 4, srcStr.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableValue.setSpan(imgDiamond, srcStr.length() - 1, srcStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannableValue.setSpan(imgDiamond, srcStr.length() - 4, srcStr.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        titleSpan.setValue(spannableValue);
        // The hint below switches between the keep and enter wordings by the same dialog flag.
        hintText.setValue(getApplication().getString(showDiaLogHint ?
                R.string.text_connection_keep_hint : R.string.text_connection_enter_hint));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 通话消息通知
     */
    @Override
    public void onCallMessage(ApplyCallMessageBeen msg) {
        // Content types 416 and 1013 close the page; every other type is ignored.
        int contentType = msg.getContentType();
        switch (contentType) {
            case 416:
            case 1013:
                finish();
                break;
        }
    }

}
