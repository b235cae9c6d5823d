/*
 * A base view model that runs follow, unfollow and follow-check requests through its model. Each
 * request gets the RxUtils scheduler transform and its observer is registered with addSubscribe.
 * After a successful follow or unfollow, the new state is written to FollowStateCache and then
 * reported through overridable hooks in a fixed order: onFollowChanged first, then
 * onUserFollowChanged with the uid. Subclasses react by overriding the empty hooks. Exceptions on
 * follow and unfollow are shown as a toast, and server failures on a follow go to onFollowFailed.
 */
package jr.yaodian.tv.personal.service;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.FollowedEntity;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.shared.core.data.repository.FocusModel;
import app.core.base.net.FeedListObserver;
import app.shared.core.utils.FollowStateCache;

import java.util.List;

import jr.yaodian.tv.app.dodot.DotViewModel;
import jr.yaodian.tv.po.POFocus;

public abstract class FocusUtileViewModel<T extends FocusModel> extends BaseViewModel<T> {
    public FocusUtileViewModel(@NonNull Application application) {
        super(application);
    }

    public FocusUtileViewModel(@NonNull Application application, T mode) {
        super(application, mode);
    }

    public void followUserInLive(String uid,String liveid) {
        // Both ids are required; if either is null or empty, no request is sent and no hook runs.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(liveid)) {
            return;
        }
        Observable observable = model.followUserInLive(uid,liveid).compose(RxUtils.applySchedulers());
        FeedListObserver mObserver = new FeedListObserver<POFocus>() {

            @Override
            public void onSuccess(POFocus data) {
                //直播间内关注添加关注
                FollowStateCache.updateFollowState(true, uid, data);
                onFollowChanged(true);
                onUserFollowChanged(uid, true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The default error handling runs first, then the exception message is toasted.
                showToast(e.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Passes the uid together with the server's failure code and message to
                // subclasses.
                onFollowFailed(uid, code, msg);
            }
        };

        observable.subscribe(mObserver);
        // The cast requires the observer to also be a Disposable.
        addSubscribe((Disposable) mObserver);
    }

    //关注用户
    public void followUser(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Tracking runs after the empty-uid check and before the request, so it is recorded
        // whether or not the follow succeeds.
        DotViewModel.getInstance().trackClickResource(String.valueOf(2),
                String.valueOf(1));

        Observable observable = model.followUser(uid).compose(RxUtils.applySchedulers());
        FeedListObserver mObserver = new FeedListObserver<POFocus>() {

            @Override
            public void onSuccess(POFocus data) {
                //改变关注状态
                FollowStateCache.updateFollowState(true, uid, data);
                onFollowChanged(true);
                onUserFollowChanged(uid, true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast(e.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                onFollowFailed(uid, code, msg);
            }
        };

        observable.subscribe(mObserver);
        addSubscribe((Disposable) mObserver);
    }

    //取消关注用户
    public void unfollowUser(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        Observable observable = model.unfollowUser(uid).compose(RxUtils.applySchedulers());
        // This observer has no onFailure override, so a server failure on unfollow gets only
        // FeedListObserver's default handling and never reaches onFollowFailed.
        FeedListObserver mObserver = new FeedListObserver<POFocus>() {

            @Override
            public void onSuccess(POFocus data) {
                //改变关注状态
                FollowStateCache.updateFollowState(false, uid, data);
                onFollowChanged(false);
                onUserFollowChanged(uid, false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast(e.getMessage());
            }
        };

        observable.subscribe(mObserver);
        addSubscribe((Disposable) mObserver);
    }

    /**
     * The follow hooks do nothing by default (the call page's view model follows without one).
     */
    public void onFollowChanged(boolean followed) {
    }

    public void onUserFollowChanged(String uid, boolean followed) {
    }

    public void onFollowFailed(String uid,
                                  int code, String msg) {
    }

    public void onFollowStateLoaded(String uid, boolean followed) {
    }

    public void checkFollowed(final String uid) {
        // There is no empty check here, so the uid is sent as given.
        Observable observable = model.checkFollowed(uid).compose(RxUtils.applySchedulers());
        FeedListObserver mObserver = new FeedListObserver<FollowedEntity>() {
            @Override
            public void onSuccess(FollowedEntity data) {
                final List<FollowedEntity.UsersBean> uids = data.getUsers();
                // A null or empty user list ends the callback without calling onFollowStateLoaded.
                if (uids == null || uids.isEmpty()) return;
                for (FollowedEntity.UsersBean user : uids) {
                    // Stops at the first user whose fid equals uid. For example, if the response
                    // lists users a and b and uid is b, b's followed flag is reported. If nothing
                    // matches, no hook is called.
                    if (TextUtils.equals(user.getFid(), uid)) {
                        onFollowStateLoaded(uid, user.isFollowed());
                        break;
                    }
                }
            }
        };
        observable.subscribe(mObserver);
        addSubscribe((Disposable) mObserver);
    }

    /**
     * This is a public instance method, so subclasses can change how these messages are shown.
     */
    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

}
