/*
 * Follows a user from the live audience list and reports the result through followedUserEvent. The
 * request goes through FollowModel. A success records the new state in FollowStateCache, marks the
 * passed user as followed and emits that same object. A failure shows the server's message and,
 * for one code, also treats the user as followed.
 */
package jr.yaodian.tv.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import app.shared.core.data.model.FollowModel;
import app.core.base.net.FeedListObserver;
import app.shared.core.utils.FollowStateCache;

import jr.yaodian.tv.po.POFocus;

public class LiveAudienceListViewModel extends BaseViewModel<FollowModel> {

    /**
     * Carries the UserInfoBeen given to followUser, already marked followed, so observers can
     * refresh that row.
     */
    public SingleLiveEvent<UserInfoBeen> followedUserEvent = new SingleLiveEvent<>();

    public LiveAudienceListViewModel(@NonNull Application application) {
        super(application, new FollowModel());
    }

    /**
     * 关注用户
     */
    public void followUser(UserInfoBeen user, String source) {
        Observable observable = model.follow(user.getUid(), source)
                .compose(RxUtils.applySchedulers());

        FeedListObserver<POFocus> focusListener = new FeedListObserver<POFocus>() {
            @Override
            public void onSuccess(POFocus poFocus) {
                // The cache is updated before the flag and the event, so an observer that reads
                // FollowStateCache sees the new state.
                FollowStateCache.updateFollowState(true, user.getUid(), poFocus);
                user.setFollowed(true);
                followedUserEvent.setValue(user);
            }

            @Override
            public void onFailure(int code, String info) {
                ToastUtils.showToast(info);
                // This code is handled like success for the local flag and the event, but
                // FollowStateCache is not updated. The toast shows for every failure.
                if (code == 1506) {
                    user.setFollowed(true);
                    followedUserEvent.setValue(user);
                }
            }
        };
        observable.subscribe(focusListener);
        addSubscribe(focusListener);
    }
}
