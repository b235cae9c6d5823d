/*
 * Holds the shared state of a live playback screen: the current feed, the mic-link id, the
 * author's follow state and one-shot events the view observes. loadLiveInfo fetches the live and
 * either plays it through updateFeed, which then loads follow state, or opens the end screen
 * through showLiveEnd. sendGift checks the local balance, sends the gift and writes the returned
 * balances into UserManager through applyWealth, which loadAccountInfo also uses. Once
 * setMediaPlayer runs, refreshTask reports the pull stream every minute until onDestroy, and
 * onEventMainThread turns bus codes into link, permission, mute, notice and live-end changes.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import command.BindingCommand;
import lib.common.base.core.event.EventMessage;
import lib.common.base.core.event.EventPoster;

import com.zalnelor.im.been.LinkMicMessage;
import com.zalnelor.im.been.LiveEndMessageBeen;
import com.zalnelor.im.been.PKMessage;
import com.zalnelor.im.been.POPkData;
import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.FeedEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.LiveBeenEntity;
import com.torlavex.tv.data.LiveEndEntity;
import com.torlavex.tv.data.LiveEntity;
import com.torlavex.tv.data.SendGiftEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import app.shared.core.data.model.LivePlayModel;
import app.core.base.net.FeedListObserver;
import app.shared.core.common.LocationInfo;
import core.app.base.util.DateFormatter;
import core.app.base.util.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.live.activity.PublisherEndActivity;
import jr.yaodian.tv.po.POGift;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LivePlayViewModel extends BaseViewModel<LivePlayModel> {

    /**
     * Set true by the bottom bar's gift button and by code 987 there, and set false here when a
     * gift fails for lack of diamonds.
     */
    public SingleLiveEvent<Boolean> payPanelEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> balanceUpdatedEvent = new SingleLiveEvent<>();

    /**
     * The feed that requests read the author uid and relate id from; in this class it is set only
     * through updateFeed, which also reloads the follow state.
     */
    public MutableLiveData<FeedsEntity> feedEntity = new MutableLiveData<>();

    /**
     * Follow state of the current author: set from the server by loadFollowState, and set true
     * after a follow succeeds in either view model.
     */
    public SingleLiveEvent<Boolean> followedEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> panelToggleEvent = new SingleLiveEvent<>();

    /**
     * Tickets earned by a sent gift: selected count times the gift's ticket value, e.g. 5 × 20 =
     * 100.
     */
    public SingleLiveEvent<Long> ticketEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> micEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> insufficientBalanceEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> noticeEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> permitEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<PKMessage> pkEvent = new SingleLiveEvent<>();

    /**
     * link mic
     */
    public MutableLiveData<String> linkId = new MutableLiveData<>();

    /**
     * True on bus code 950, false on code 949.
     */
    public SingleLiveEvent<Boolean> muteEvent = new SingleLiveEvent<>();

    public BindingCommand<View> clickListener = new BindingCommand<>(v -> {
        int viewId = v.getId();
        if (viewId == R.id.legacy_live_play_close) {
            // Code 35 is handled in LiveBottomViewModel by setting applyEvent to false.
            EventPoster.post(35);
        } else if (viewId == R.id.legacy_live_play_dismiss) {
            dismissEvent.setValue(false);
        }
    });

    public IMediaPlayer mediaPlayer;

    // Reports the pull stream with the user's location and reschedules itself every minute.
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            FeedsEntity feedsEntity = feedEntity.getValue();
            Map<String, String> map = new HashMap<>();
            map.put("userid", UserManager.getInstance().getUid());
            map.put("liveid", feedsEntity.getFeed().getRelateid());
            map.put("direct", "PULL");

            LocationInfo locationInfo = TitanApplication.getInstance().getComponent();
            map.put("province", locationInfo.getProvince());
            map.put("district", locationInfo.getDistrict());
            map.put("city", locationInfo.getCity());

            Observable<Object> observable = model.reportPull(map).compose(RxUtils.applySchedulers());
            FeedListObserver<Object> observer = new FeedListObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // The result is not used.
                }
            };
            observable.subscribe(observer);
            addSubscribe(observer);

            // Posting itself again at the end gives one report per minute until onDestroy removes
            // the queued run; each run adds its observer to the subscriptions.
            TitanApplication.getInstance().postDelayedToMain(this, 60 * 1000);
        }
    };

    /**
     * Start of the live as parsed by loadLiveInfo; it stays 0 until that load succeeds and is
     * copied into the end screen by showLiveEnd.
     */
    public long startTime;

    public LivePlayViewModel(@NonNull Application application) {
        super(application);
        model = new LivePlayModel();
    }

    public void updateFeed(FeedsEntity feedsEntity) {
        // The feed is set first because loadFollowState reads it back from feedEntity.
        feedEntity.setValue(feedsEntity);
        loadFollowState();
    }

    /**
     * Checks the local balance before any request: total = selected count × unit price, e.g. 3 ×
     * 10 = 30. A coin gift over the coin balance only shows a toast; any other gift over the
     * diamond balance closes the pay panel and raises insufficientBalanceEvent.
     */
    public void sendGift(POGift gift) {
        UserInfoBeen account = UserManager.getInstance().getUserInfo();
        boolean isCoin = TextUtils.equals(gift.getConsume(), "COIN");
        int price = gift.getSelNum() * gift.getPrice();
        if (isCoin) {
            if (price > account.getCoin()) {
                ToastUtils.showToast(R.string.legacy_coin_not_enough);
                return;
            }
        } else {
            if (price > account.getDiamond()) {
                payPanelEvent.setValue(false);
                insufficientBalanceEvent.setValue(true);
                return;
            }
        }
        // The balance check runs before this, so with no feed loaded a short balance still shows
        // its message.
        FeedsEntity feedsEntity = feedEntity.getValue();
        if (feedsEntity == null) {
            return;
        }
        UserInfoBeen author = feedsEntity.getAuthor();
        FeedEntity feed = feedsEntity.getFeed();
        String myId = UserManager.getInstance().getUid();
        // The request id joins the current time, the user's uid and the gift's string form.
        String requestId = System.currentTimeMillis() + myId + gift;
        Observable<SendGiftEntity> observable = model.sendGift(author.getUid(), myId, gift.getGiftid() + "", gift.getSelNum(), requestId, 1, feed.getRelateid()).compose(RxUtils.applySchedulers());
        FeedListObserver<SendGiftEntity> observer = new FeedListObserver<SendGiftEntity>(false) {
            @Override
            public void onSuccess(SendGiftEntity giftEntity) {
                // The balances returned by the server replace the local ones through applyWealth,
                // and code 962 carries the gift to other subscribers.
                applyWealth(giftEntity.getDiamond(), giftEntity.getCoin(), giftEntity.getTicket(), giftEntity.getStar());
                EventBus.getDefault().post(new EventMessage(962, gift));
                ticketEvent.setValue(gift.getSelNum() * gift.getTicket());
            }

            @Override
            public void onFailure(int code, String message) {
                // Code 60102 is handled like the local diamond shortfall, plus a toast; 101017
                // shows a fixed message; any other code shows the code followed by the message.
                // super.onFailure is not called here.
                if (code == 60102) {
                    payPanelEvent.setValue(false);
                    insufficientBalanceEvent.setValue(true);
                    ToastUtils.showLongToast(R.string.legacy_diamond_not_enough);
                } else if (code == 101017) {
                    ToastUtils.showLongToast(R.string.legacy_gift_send_failed);
                } else {
                    ToastUtils.showLongToast(code + message);
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * With needExit true the screen finishes once the follow succeeds; nothing is sent until a
     * feed is loaded.
     */
    public void followAuthor(boolean needExit) {
        FeedsEntity feedsEntity = feedEntity.getValue();
        if (feedsEntity == null) {
            return;
        }

        Observable<Object> observable = model.follow(feedsEntity.getAuthor().getUid(), feedsEntity.getFeed().getRelateid()).compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                followedEvent.setValue(true);
                if (needExit) {
                    finish();
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Zero means leave unchanged: diamonds 120 and coins 0 set the diamond balance to 120 and keep
     * the old coin balance, so a returned zero leaves the stored value as it was. The account is
     * saved back to UserManager and balanceUpdatedEvent fires even when no field changed.
     */
    public final void applyWealth(long diamonds, long coins, long tickets, long score) {
        UserManager userManager = UserManager.getInstance();
        UserInfoBeen account = userManager.getUserInfo();
        if (diamonds != 0) {
            account.setDiamond(diamonds);
        }
        if (score != 0) {
            account.setStar(score);
        }
        if (coins != 0) {
            account.setCoin(coins);
        }
        if (tickets != 0) {
            account.setTicket(tickets);
        }
        userManager.saveUserInfo(account);
        balanceUpdatedEvent.setValue(true);
    }

    /**
     * When micInfo is not null it is the feed to play, and it takes the stream URL and profit from
     * the loaded live; otherwise the live's own feed is used.
     */
    public void loadLiveInfo(String liveId, FeedsEntity micInfo) {
        Observable<LiveBeenEntity> observable = model.getLiveInfo(liveId).compose(RxUtils.applySchedulers());
        FeedListObserver<LiveBeenEntity> observer = new FeedListObserver<LiveBeenEntity>() {
            @Override
            public void onSuccess(LiveBeenEntity liveBeenEntity) {
                LiveEntity live = liveBeenEntity.getLive();
                long endTime = DateFormatter.parseTime(live.getEndtime(), "yyyy-MM-dd HH:mm:ss");
                startTime = DateFormatter.parseTime(live.getAddtime(), "yyyy-MM-dd HH:mm:ss");
                // The live counts as still running when the end time is not positive or not after
                // the start. For example, an end equal to the start plays the stream, while an end
                // one hour after the start opens the end screen.
                if (endTime <= 0 || endTime <= startTime) {
                    permitEvent.setValue(live.isPermit());
                    FeedsEntity feed = micInfo;
                    if (feed != null) {
                        FeedEntity feedEntity = feed.getFeed();
                        feedEntity.setFlv(live.getUrl());
                        feedEntity.setProfit(live.getProfit());
                        updateFeed(feed);
                    } else {
                        updateFeed(live.getFeedsEntity());
                    }
                } else {
                    // Code 989 is posted before the end screen opens.
                    EventBus.getDefault().post(new EventMessage(989, null));
                    showLiveEnd(live.getFeedsEntity(), live.getPraises(), live.getWatches(), live.getProfit(), endTime);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Any load failure shows the message and closes the screen.
                super.onFailure(code, message);
                ToastUtils.showToast(message + "");
                finish();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void onDestroy() {
        // Removes the queued report and nulls the task, so no further minute reports run after
        // teardown.
        if (refreshTask != null) {
            TitanApplication.getInstance().removeFromMain(refreshTask);
            refreshTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        int what = message.getCode();
        switch (what) {
            // Code 165 reloads the signed-in user's balances and applies them through applyWealth.
            case 165:
                loadAccountInfo(UserManager.getInstance().getUid());
                break;

            // Code 18 carries a link id; the toast shows each time, but an id equal to the current
            // one is not set again. A new id becomes the shared linkId that LiveBottomViewModel
            // checks.
            case 18:
                LinkMicMessage answer = (LinkMicMessage) message.getData();
                if (answer == null) {
                    return;
                }
                ToastUtils.showCustomToast(R.string.legacy_link_invite_tip);
                String linkId = answer.getLinkId();
                if (TextUtils.equals(linkId, this.linkId.getValue())) {
                    return;
                }
                this.linkId.setValue(linkId);
                break;

            case 605:
                LinkMicMessage permitted = (LinkMicMessage) message.getData();
                if (permitted == null) {
                    return;
                }
                permitEvent.setValue(permitted.isHasPermit());
                break;

            case 499:
                LinkMicMessage cancel = (LinkMicMessage) message.getData();
                if (cancel == null) {
                    return;
                }
                // A cancel whose type is "user" is ignored; other types clear linkId, and only
                // when one is set.
                String type = cancel.getType();
                if (TextUtils.equals(type, "user")) {
                    return;
                }
                String currentLinkId = this.linkId.getValue();
                if (!TextUtils.isEmpty(currentLinkId)) {
                    this.linkId.setValue(null);
                }
                break;

            case 950:
                muteEvent.setValue(true);
                break;

            case 949:
                muteEvent.setValue(false);
                break;

            case 948:
                // The notice text is taken from the message data and passed on as it is, null
                // included.
                String notice = (String) message.getData();
                noticeEvent.setValue(notice);
                break;

            case 607:
            case 954:
                // 989 is posted even when the message has no data, but the end screen opens only
                // when data is present and a feed has been loaded.
                EventBus.getDefault().post(new EventMessage(989, null));
                LiveEndMessageBeen been = (LiveEndMessageBeen) message.getData();
                if (been != null && feedEntity.getValue() != null) {
                    long endTime = System.currentTimeMillis();
                    try {
                        // This pattern has a two-digit year, unlike the one in loadLiveInfo; if
                        // parsing throws, endTime keeps the current time.
                        endTime = DateFormatter.parseTime(been.getEndTime(), "yy-MM-dd HH:mm:ss");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showLiveEnd(feedEntity.getValue(), been.getPraise(), been.getLiveWatches(), been.getLiveTicket(), endTime);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Builds the end-screen data from the feed's relate id and cover, the author's nickname and
     * the given counts, adds the startTime field and the given end time, opens
     * PublisherEndActivity and finishes this screen.
     */
    public final void showLiveEnd(FeedsEntity authorInfo, long favors, long watches, long tickets, long endTime) {
        UserInfoBeen info = authorInfo.getAuthor();
        FeedEntity liveInfo = authorInfo.getFeed();
        LiveEndEntity entity = new LiveEndEntity(liveInfo.getRelateid(), 0, info.getNickname(), watches, tickets, liveInfo.getCover(), favors);
        entity.setStartTime(startTime);
        entity.setEndTime(endTime);
        startActivity(PublisherEndActivity.class, PublisherEndActivity.newIntent(entity), null);
        finish();
    }

    /**
     * Sets followedEvent from the entry whose fid matches the author uid; with no users or no
     * match it leaves the state untouched.
     */
    public final void loadFollowState() {
        FeedsEntity feedsEntity = feedEntity.getValue();
        if (feedsEntity == null) {
            return;
        }
        String uid = feedsEntity.getAuthor().getUid();
        Observable<FollowedEntity> observable = model.getFollowState(uid).compose(RxUtils.applySchedulers());
        FeedListObserver<FollowedEntity> observer = new FeedListObserver<FollowedEntity>() {
            @Override
            public void onSuccess(FollowedEntity followedEntity) {
                List<FollowedEntity.UsersBean> users = followedEntity.getUsers();
                if (users == null || users.isEmpty()) {
                    return;
                }
                for (FollowedEntity.UsersBean bean : users) {
                    if (TextUtils.equals(bean.getFid(), uid)) {
                        followedEvent.setValue(bean.isFollowed());
                        break;
                    }
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public final void loadAccountInfo(String myId) {
        Observable<AccountInfoBean> observable = model.getAccountInfo(myId).compose(RxUtils.applySchedulers());
        FeedListObserver<AccountInfoBean> observer = new FeedListObserver<AccountInfoBean>() {
            @Override
            public void onSuccess(AccountInfoBean accountInfoBean) {
                applyWealth(accountInfoBean.getDiamond(), accountInfoBean.getCoin(), accountInfoBean.getTicket(), accountInfoBean.getStar());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * A missing result or an empty match id posts null on pkEvent; otherwise the data is wrapped
     * in a PKMessage whose sender is the uid passed in.
     */
    public void loadPkData(String uid) {
        Observable<POPkData> observable = model.getPkData(uid).compose(RxUtils.applySchedulers());
        FeedListObserver<POPkData> observer = new FeedListObserver<POPkData>() {
            @Override
            public void onSuccess(POPkData pkData) {
                if (pkData == null || TextUtils.isEmpty(pkData.getMatchid())) {
                    pkEvent.setValue(null);
                } else {
                    PKMessage message = new PKMessage();
                    message.setData(pkData);
                    message.setSenderId(uid);
                    pkEvent.setValue(message);
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * The queued task is removed before it is posted again, and the first pull report is sent 60
     * seconds after this call.
     */
    public void setMediaPlayer(IMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        TitanApplication instance = TitanApplication.getInstance();
        instance.removeFromMain(refreshTask);
        instance.postDelayedToMain(refreshTask, 60 * 1000);
    }
}
