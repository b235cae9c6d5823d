/*
 * Drives a user info card. bindUser records whether the card shows the signed-in user, then starts
 * three independent requests for profile, follow state and block state, each landing in a
 * SingleLiveEvent. toggleFollow, submitReport, blockUser and unblockUser read the uid from the
 * loaded userInfo, so the profile request must have succeeded before they are used. The view model
 * joins the event bus in bindUser and leaves it in onCleared. Follow changes broadcast on the bus
 * update isFocused when they concern the shown user.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.BlockedEntity;
import com.torlavex.tv.data.UserInfoBeen;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import core.live.model.UserInfoModel;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import io.reactivex.Observable;

import jr.yaodian.tv.personal.service.FocusUtileViewModel;
import jr.yaodian.tv.po.event.FocusOnEventBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: user info card view model
 *
 */

public class UserInfoCardViewModel extends FocusUtileViewModel<UserInfoModel> {
    public SingleLiveEvent<Boolean> isSelf = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isFocused = new SingleLiveEvent<>();
    public SingleLiveEvent<UserInfoBeen> userInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isBlocked = new SingleLiveEvent<>();
    /**
     * Taken from the second argument of bindUser and sent as the first id on block and unblock
     * requests.
     */
    public String currentUid;

    public UserInfoCardViewModel(@NonNull Application application) {
        super(application);
        model = new UserInfoModel();
    }

    /**
     * Callback of the parent's follow check; after the parent handles it, the result is mirrored
     * into isFocused.
     */
    @Override
    public void onFollowStateLoaded(String userId, boolean followed) {
        super.onFollowStateLoaded(userId, followed);
        isFocused.setValue(followed);
    }

    /**
     * Empty override: a change reported here does not touch isFocused; only onFollowStateLoaded
     * and onEventMainThread set it in this class.
     */
    @Override
    public void onFollowChanged(boolean followed) {
    }

    /**
     * uid is the user being shown; deluid is kept only for block and unblock.
     */
    public void bindUser(@NonNull String uid, String deluid) {
        registerBus();

        // apply is self
        String mine = UserManager.getInstance().getUid();
        // Both ids are compared with TextUtils.equals, so a missing signed-in uid yields false for
        // a non-null uid.
        isSelf.setValue(TextUtils.equals(mine, uid));

        // Must be set before blockUser or unblockUser runs, since both send it.
        this.currentUid = deluid;
        loadUserInfo(uid);
        checkFollowed(uid);
        loadBlockState(uid);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        removeBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FocusOnEventBean event) {
        // Null events are dropped before any state is read.
        if (event == null) {
            return;
        }
        // Events that arrive before userInfo has loaded are ignored, because its uid is read here.
        UserInfoBeen userInfo = this.userInfo.getValue();
        if (userInfo != null && TextUtils.equals(event.getUid(), userInfo.getUid())) {
            isFocused.setValue(event.isFocuson());
        }
    }

    /**
     * Stores the server's block flag in isBlocked; blockUser and unblockUser later change it
     * locally.
     */
    public final void loadBlockState(String uid) {
        Observable observable = model.fetchBlockState(uid)
                .compose(RxUtils.applySchedulers());
        FeedListObserver followObserver = new FeedListObserver<BlockedEntity>() {
            @Override
            public void onResult(BlockedEntity entity) {
                isBlocked.setValue(entity.isBlocked());
            }
        };
        observable.subscribe(followObserver);
        addSubscribe(followObserver);
    }

    /**
     * The current isFocused value picks the action: true unfollows and false follows. Both
     * isFocused and userInfo must already hold values, because the Boolean is unboxed and the
     * entity is dereferenced directly.
     */
    public void toggleFollow() {
        boolean isFollowed = isFocused.getValue();
        String uid = userInfo.getValue().getUid();
        if (isFollowed) {
            unfollowUser(uid);
        } else {
            followUser(uid);
        }
    }

    /**
     * Reports the shown user's uid with the reason and the type "user". A long toast confirms when
     * the request succeeds.
     */
    public void submitReport(String reason) {
        UserInfoBeen value = userInfo.getValue();
        Observable observable = model.report(value.getUid(), reason, "user")
                .compose(RxUtils.applySchedulers());
        FeedListObserver followObserver = new FeedListObserver<Object>(true) {
            @Override
            public void onResult(Object entity) {
                ToastUtils.showLongToast(R.string.legacy_message_sent);
            }
        };
        observable.subscribe(followObserver);
        addSubscribe(followObserver);
    }

    /**
     * Blocks the shown user on behalf of currentUid. On success a toast shows and isBlocked
     * becomes true without re-fetching.
     */
    public void blockUser() {
        String uid = userInfo.getValue().getUid();
        Observable observable = model.block(currentUid, uid)
                .compose(RxUtils.applySchedulers());
        FeedListObserver followObserver = new FeedListObserver<Object>(true) {
            @Override
            public void onResult(Object entity) {
                ToastUtils.showCustomToast(R.string.legacy_block_success);
                isBlocked.setValue(true);
            }
        };
        observable.subscribe(followObserver);
        addSubscribe(followObserver);
    }

    /**
     * Mirror of blockUser: on success isBlocked becomes false locally.
     */
    public void unblockUser() {
        String uid = userInfo.getValue().getUid();
        Observable observable = model.unblock(currentUid, uid)
                .compose(RxUtils.applySchedulers());
        FeedListObserver followObserver = new FeedListObserver<Object>(true) {
            @Override
            public void onResult(Object entity) {
                ToastUtils.showCustomToast(R.string.legacy_unblock_success);
                isBlocked.setValue(false);
            }
        };
        observable.subscribe(followObserver);
        addSubscribe(followObserver);
    }

    /**
     * The other actions and the bus handler depend on this value being present.
     */
    public final void loadUserInfo(@NonNull String uid) {
        Observable observable = model.fetchUserInfo(uid)
                .compose(RxUtils.applySchedulers());
        FeedListObserver followObserver = new FeedListObserver<UserInfoBeen>() {
            @Override
            public void onResult(UserInfoBeen entity) {
                userInfo.setValue(entity);
            }
        };
        observable.subscribe(followObserver);
        addSubscribe(followObserver);
    }
}
