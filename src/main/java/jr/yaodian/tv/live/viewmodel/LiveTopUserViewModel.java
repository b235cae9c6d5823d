/*
 * Backs a live room's top-user panel: it loads the room audience, guards, patrollers and guard
 * products, buys a guard and queries follow state, publishing each result on its own
 * SingleLiveEvent for the UI to observe. `init` must run first, because `refresh` and the load
 * methods read `roomId`, `liveType` and `userInfo` from the fields it sets. `init` also registers
 * for EventBus posts, and `onCleared` unregisters. Each request follows the same pattern: a
 * repository Observable composed with `RxUtils.applySchedulers`, subscribed by a
 * `FeedListObserver`, then handed to `addSubscribe`.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import command.BindingCommand;
import lib.common.base.core.event.EventMessage;

import com.torlavex.tv.data.AudienceBeanEntity;
import com.torlavex.tv.data.AudienceInfo;
import com.torlavex.tv.data.BuyGuardBean;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.GuardProductEntity;
import com.torlavex.tv.data.GuardingListData;
import com.torlavex.tv.data.OpenGuardBeen;
import com.torlavex.tv.data.PatrollersBean;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import jr.yaodian.tv.live.model.LiveRepository;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.live.LiveType;
import jr.yaodian.tv.po.event.FocusOnEventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LiveTopUserViewModel extends BaseViewModel<LiveRepository> {

    /**
     * Retry re-runs only the guard product request, not the audience, guard or patroller loads.
     */
    public BindingCommand<View> retryAction = new BindingCommand<>((view) -> {
        loadGuardProducts();
    });

    public SingleLiveEvent<List<AudienceInfo>> audienceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AudienceInfo>> followedAudience = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AudienceInfo>> guardAudience = new SingleLiveEvent<>();
    public SingleLiveEvent<List<GuardProductEntity>> guardProducts = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AudienceInfo>> patrollers = new SingleLiveEvent<>();
    /**
     * Carries the guard type just bought, set by `buyGuard` on success before `openGuardEvent`.
     */
    public SingleLiveEvent<Integer> openedGuardType = new SingleLiveEvent<>();
    public SingleLiveEvent<OpenGuardBeen> openGuardEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FocusOnEventBean> focusEvent = new SingleLiveEvent<>();
    /**
     * Set to true when an `EventMessage` with code 165 arrives; the observer decides what to
     * reload.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public LiveType liveType;
    public String roomId;
    public UserInfoBeen userInfo;
    /**
     * Re-entry flag for `loadFollowStatus`. It is true while a follow request is in flight and is
     * cleared on success, on failure or on empty input.
     */
    public boolean followLoading = false;

    public LiveTopUserViewModel(@NonNull Application application) {
        super(application, LiveRepository.getInstance());
    }

    /**
     * Runs on the main thread for `FocusOnEventBean` posts once `registerBus` has run in `init`.
     * Null beans are dropped; the rest are forwarded unchanged to `focusEvent`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FocusOnEventBean bean) {
        if (bean == null) {
            return;
        }
        focusEvent.setValue(bean);
    }

    /**
     * `userInfo` must be non-null before any load: `loadGuards`, `loadPatrollers` and
     * `loadGuardProducts` all call `userInfo.getUid()`.
     */
    public void init(LiveType type, String roomId, UserInfoBeen userInfo) {
        this.liveType = type;
        this.roomId = roomId;
        this.userInfo = userInfo;
        registerBus();
    }

    /**
     * Audience is loaded only for `LiveType.LIVE`; guards and patrollers load for every type. The
     * three requests run independently, and their results can arrive in any order.
     */
    public void refresh() {
        if (liveType == LiveType.LIVE) {
            loadAudience(roomId);
        }
        loadGuards(roomId, userInfo);
        loadPatrollers(userInfo);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Unregisters the bus subscriptions made in `init`, so bus events stop reaching this view
        // model after it is cleared.
        removeBus();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 165) {
            refreshEvent.setValue(true);
        }
    }

    public final void loadPatrollers(UserInfoBeen userInfo) {
        // Patrollers are queried by the user's uid alone; no room id is sent.
        Observable<PatrollersBean> observable = ((LiveRepository) model).getPatrollers(userInfo.getUid())
                .compose(RxUtils.applySchedulers());
        FeedListObserver<PatrollersBean> observer = new FeedListObserver<PatrollersBean>() {
            @Override
            public void onSuccess(PatrollersBean patrollersBean) {
                patrollers.setValue(patrollersBean.getPatrollers());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public final void loadGuards(String roomId, UserInfoBeen user) {
        Observable<List<GuardingListData>> observable = ((LiveRepository) model).getGuardings(user.getUid(), roomId)
                .compose(RxUtils.applySchedulers());
        FeedListObserver<List<GuardingListData>> observer = new FeedListObserver<List<GuardingListData>>() {
            @Override
            public void onSuccess(List<GuardingListData> guardingListData) {
                // Each guarding entry's own user object is stamped with the entry's type through
                // `setIsGuard` and collected. For example, two entries of types 1 and 2 give a
                // two-user list whose users carry 1 and 2.
                List<AudienceInfo> list = new ArrayList<>(guardingListData.size());
                for (GuardingListData data : guardingListData) {
                    AudienceInfo realUserInfo = data.getUser();
                    realUserInfo.setIsGuard(data.getType());
                    list.add(realUserInfo);
                }
                guardAudience.setValue(list);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Failure only delegates to the base observer, so `guardAudience` is not set and
                // its observers receive nothing.
                super.onFailure(errorCode, message);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void loadGuardProducts() {
        // Reads the `userInfo` field rather than taking a parameter, so `retryAction` works only
        // after `init`.
        Observable<List<GuardProductEntity>> observable = ((LiveRepository) model)
                .getGuardProducts(userInfo.getUid())
                .compose(RxUtils.applySchedulers());
        FeedListObserver<List<GuardProductEntity>> observer = new FeedListObserver<List<GuardProductEntity>>() {
            @Override
            public void onSuccess(List<GuardProductEntity> guardProductEntities) {
                guardProducts.setValue(guardProductEntities);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void loadAudience(String roomId) {
        Observable<AudienceBeanEntity> observable = ((LiveRepository) model).getAudience(roomId)
                .compose(RxUtils.applySchedulers());
        FeedListObserver<AudienceBeanEntity> observer = new FeedListObserver<AudienceBeanEntity>() {
            @Override
            public void onSuccess(AudienceBeanEntity audienceBeanEntity) {
                // Publishes only the audience list from the response wrapper.
                audienceEvent.setValue(audienceBeanEntity.getAudience());
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void buyGuard(String roomId, String re_tid, int type, long price, int guardTime) {
        Observable<BuyGuardBean> observable = ((LiveRepository) model).buyGuard(roomId, re_tid, type, price, guardTime)
                .compose(RxUtils.applySchedulers());
        FeedListObserver<BuyGuardBean> observer = new FeedListObserver<BuyGuardBean>() {
            @Override
            public void onSuccess(BuyGuardBean buyGuardBean) {
                // Deduct the price from the locally cached balance
                long diamond = UserManager.getInstance().getUser().getDiamond();
                // Example: a cached balance of 1000 with a price of 300 leaves 700 on the cached
                // user.
                UserManager.getInstance().getUser().setDiamond(diamond - price);
                // Hands the mutated user back to UserManager, so later reads of the user see the
                // reduced balance.
                UserManager.getInstance().updateUser(UserManager.getInstance().getUser());
                ToastUtils.showToast(R.string.legacy_purchase_success);
                // Both UI events are set before the bus post, so observers of this view model
                // update first.
                openedGuardType.setValue(type);
                // The result bundles the paid price, the server's end time, the guard type, the
                // days bought and the raw response.
                OpenGuardBeen openGuardEntiy = new OpenGuardBeen();
                openGuardEntiy.setDiamond(price);
                openGuardEntiy.setEndTime(buyGuardBean.getEndtime());
                openGuardEntiy.setType(type);
                openGuardEntiy.setDays(guardTime);
                openGuardEntiy.setBuyGuardBean(buyGuardBean);
                openGuardEvent.setValue(openGuardEntiy);
                // Broadcasts code 963 with the guard type to every EventBus subscriber outside
                // this view model.
                EventBus.getDefault().post(new EventMessage(963, type));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Shows the server message as a long toast and skips the base failure handling.
                ToastUtils.showLongToast(message);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void loadFollowStatus(List<AudienceInfo> users) {
        // A second call while a request is pending is dropped outright, not queued.
        if (followLoading) {
            return;
        }
        followLoading = true;
        if (users == null || users.isEmpty()) {
            followLoading = false;
            // Null or empty input is published back as-is (possibly null) with no request made.
            followedAudience.setValue(users);
            return;
        }
        // Query the follow state for at most the first 51 users
        int i = 0;
        StringBuilder uids = new StringBuilder();
        for (AudienceInfo user : users) {
            // `i` counts the uids already appended, so the loop stops once 51 are in the
            // comma-joined string, e.g. "u1,u2,u3".
            if(i>50){
                break;
            }
            if (uids.length() != 0) {
                uids.append(",");
            }
            uids.append(user.getUid());
            i++;
        }
        Observable<FollowedEntity> observable = ((LiveRepository) model).getFollowStatus(uids.toString())
                .compose(RxUtils.applySchedulers());
        FeedListObserver<FollowedEntity> observer = new FeedListObserver<FollowedEntity>() {
            @Override
            public void onSuccess(FollowedEntity followedEntity) {
                // Each returned entry updates the first user with the same uid. Users past the
                // first 51 keep their earlier followed flag. The caller's list is mutated in place
                // and published as the same instance.
                for (FollowedEntity.UsersBean bean : followedEntity.getUsers()) {
                    for (AudienceInfo user : users) {
                        if (TextUtils.equals(user.getUid(), bean.getFid())) {
                            user.setFollowed(bean.isFollowed());
                            break;
                        }
                    }
                }
                followedAudience.setValue(users);
                followLoading = false;
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                // Clearing the flag lets a later call proceed; `followedAudience` is not set on
                // failure.
                followLoading = false;

            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

}
