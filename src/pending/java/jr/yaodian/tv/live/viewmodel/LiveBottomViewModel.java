/*
 * Drives the bottom bar of a live viewer screen: one click command routes taps to following the
 * author, opening the comment or gift panel, posting a bus code, closing or toggling a panel, and
 * asking to link mic. It reads the current feed and link id from a LivePlayViewModel and writes
 * that model's follow and panel events, so setPlayViewModel must be called before any click or
 * request. Requests go through LiveBottomModel and FollowModel, with observers added to the base
 * subscription list. The appliedState flag tracks a pending mic application between applyForMic,
 * cancelApply and bus events, and onDestroy withdraws any pending application or link.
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

import com.torlavex.tv.data.ApplyUserEntity;
import com.torlavex.tv.data.FeedEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import app.shared.core.data.model.FollowModel;
import app.shared.core.data.model.LiveBottomModel;
import app.core.base.net.FeedListObserver;

import org.greenrobot.eventbus.EventBus;

public class LiveBottomViewModel extends BaseViewModel<LiveBottomModel> {

    /**
     * Set true by the comment button and by bus code 787 to ask the view to open the input panel.
     */
    public SingleLiveEvent<Boolean> panelVisibleEvent = new SingleLiveEvent<>();

    /**
     * In this class it is set only to false, by code 787, just before the comment panel is
     * requested.
     */
    public SingleLiveEvent<Boolean> followEvent = new SingleLiveEvent<>();

    /**
     * True when the link button is pressed with no active link and no pending application, false
     * otherwise; also set false after a 220001 failure in applyForMic and on code 35.
     */
    public SingleLiveEvent<Boolean> applyEvent = new SingleLiveEvent<>();

    /**
     * Starts visible; code 957 sets it false and codes 958 and 960 set it true again.
     */
    public MutableLiveData<Boolean> inputVisible = new MutableLiveData<>(true);

    public FollowModel followModel;

    /**
     * Every branch that reads playViewModel needs setPlayViewModel to have run first, or it throws
     * NullPointerException.
     */
    public BindingCommand<View> clickListener = new BindingCommand<>(v -> {
        int viewId = v.getId();
        if (viewId == R.id.messageText) {
            followAuthor();
        } else if (viewId == R.id.legacy_live_bottom_comment) {
            panelVisibleEvent.setValue(true);
        } else if (viewId == R.id.legacy_live_bottom_gift) {
            this.playViewModel.payPanelEvent.setValue(true);
        } else if (viewId == R.id.legacy_live_bottom_more) {
            // Posts code 957 on the bus; onEventMainThread below handles that code by setting
            // inputVisible to false.
            EventBus.getDefault().post(new EventMessage(957, null));
        } else if (viewId == R.id.statusIcon) {
            // When the author is already followed the screen closes; otherwise the play view
            // model's panel toggle fires. Boolean.TRUE.equals treats a follow state that was never
            // set as not followed.
            if (Boolean.TRUE.equals(this.playViewModel.followedEvent.getValue())) {
                finish();
                return;
            }

            this.playViewModel.panelToggleEvent.setValue(true);
        } else if (viewId == R.id.legacy_live_bottom_link) {

            // Example: no link id and appliedState false gives true; a link id such as "abc", or
            // appliedState true, gives false. appliedState starts as false, so unboxing it has a
            // value.
            String linkId = this.playViewModel.linkId.getValue();
            applyEvent.setValue(TextUtils.isEmpty(linkId) &&
                                !this.appliedState.getValue());

        }
    });

    public LivePlayViewModel playViewModel;

    /**
     * Whether a mic-link application is pending: set true by applyForMic on success or code
     * 220001, set false by cancelApply, by other apply failures and by bus code 18.
     */
    public MutableLiveData<Boolean> appliedState = new MutableLiveData<>(false);

    public LiveBottomViewModel(@NonNull Application application) {
        super(application);
        model = new LiveBottomModel();
        followModel = new FollowModel();
    }

    public void setPlayViewModel(LivePlayViewModel playViewModel) {
        this.playViewModel = playViewModel;
    }

    /**
     * Targets the author of the play view model's current feed; only a successful reply shows the
     * sent toast.
     */
    public void sendMessage(String text) {
        FeedsEntity feedsEntity = playViewModel.feedEntity.getValue();
        if (feedsEntity == null) {
            return;
        }
        // The text is the report sheet's reason, reported against the current author with the
        // type "live". Nothing is sent when no feed is loaded.
        Observable<Object> observable = model.sendMessage(feedsEntity.getAuthor().getUid(), text, "live").compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer = new FeedListObserver<Object>(true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showLongToast(R.string.legacy_message_sent);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Applies with the author's uid and the feed's relate id; does nothing until a feed is loaded.
     */
    public void applyForMic() {
        FeedsEntity feedsEntity = playViewModel.feedEntity.getValue();
        if (feedsEntity == null) {
            return;
        }
        FeedEntity feedEntity = feedsEntity.getFeed();
        UserInfoBeen author = feedsEntity.getAuthor();
        Observable<ApplyUserEntity> observable = followModel.applyLinkMic(author.getUid(), feedEntity.getRelateid()).compose(RxUtils.applySchedulers());
        FeedListObserver<ApplyUserEntity> observer = new FeedListObserver<ApplyUserEntity>() {
            @Override
            public void onSuccess(ApplyUserEntity entity) {
                ToastUtils.showLongCustomToast(R.string.legacy_link_apply_sent);
                appliedState.setValue(true);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // Code 220001 is treated as an application that already exists: appliedState
                // becomes true and applyEvent false, with no extra toast beyond what the base
                // onFailure does.
                if (code == 220001) {
                    appliedState.setValue(true);
                    applyEvent.setValue(false);
                } else {
                    appliedState.setValue(false);
                    ToastUtils.showCustomToast("" + message);
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * With no link id it cancels a pending application, and does nothing when appliedState is not
     * true; with a link id it ends that link as type "user" and, on success, clears the shared
     * link id in the play view model.
     */
    public void cancelApply() {
        MutableLiveData<String> linkIdData = playViewModel.linkId;
        String linkId = linkIdData.getValue();
        FeedsEntity feedsEntity = playViewModel.feedEntity.getValue();
        if (feedsEntity == null) {
            return;
        }
        FeedEntity feedEntity = feedsEntity.getFeed();
        UserInfoBeen author = feedsEntity.getAuthor();
        if (TextUtils.isEmpty(linkId)) {
            Boolean state = appliedState.getValue();
            if (state == null || !state) {
                return;
            }

            Observable<Object> observable = followModel.cancelApply(author.getUid(), feedEntity.getRelateid()).compose(RxUtils.applySchedulers());
            FeedListObserver<Object> observer = new FeedListObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    appliedState.setValue(false);
                    ToastUtils.showCustomToast(R.string.legacy_link_cancelled);
                }
            };
            observable.subscribe(observer);
            addSubscribe(observer);
        } else {
            Observable<Object> observable = followModel.cancelLink(author.getUid(), "user", linkId).compose(RxUtils.applySchedulers());
            FeedListObserver<Object> observer = new FeedListObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    appliedState.setValue(false);
                    linkIdData.setValue(null);
                    ToastUtils.showCustomToast(R.string.legacy_link_cancelled);
                }
            };
            observable.subscribe(observer);
            addSubscribe(observer);
        }
    }

    /**
     * On success the follow state is written to the play view model, which the status icon branch
     * reads to decide whether to close.
     */
    public void followAuthor() {
        FeedsEntity feedsEntity = playViewModel.feedEntity.getValue();
        if (feedsEntity == null) {
            return;
        }

        Observable<Object> observable = model.follow(feedsEntity.getAuthor().getUid(), feedsEntity.getFeed().getRelateid()).compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                playViewModel.followedEvent.setValue(true);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void onDestroy() {
        // Leaving the screen withdraws any pending application or active link before the base
        // teardown.
        cancelApply();
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        switch (message.getCode()) {
            case 957:
                inputVisible.setValue(false);
                break;

            case 960:

            case 958:
                inputVisible.setValue(true);
                break;

            case 987:
                playViewModel.payPanelEvent.setValue(true);
                break;

            case 787:
                followEvent.setValue(false);
                panelVisibleEvent.setValue(true);
                break;

            case 35:
                applyEvent.setValue(false);
                break;

            // Code 18 clears the applied flag here, while LivePlayViewModel stores the link id
            // carried by the same code.
            case 18:
                appliedState.setValue(false);
        }
    }
}
