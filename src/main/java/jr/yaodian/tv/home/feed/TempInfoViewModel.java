/*
 * Backs a user profile screen: it fetches a user's info, their video works page by page, their
 * live status and their friend status through the user repository, and passes results to the
 * screen through single-fire events or straight into an attached adapter. Every request follows
 * the same steps: build the repository observable, apply the shared scheduler transform, subscribe
 * a FeedListObserver that overrides only onSuccess, and register it with addSubscribe so it is
 * tracked with the view model's other subscriptions. attachAdapter must run before loadWorks for
 * results to reach the list; without it only worksEvent fires. The attached list calls back into
 * onLoadMore, which reuses the uid stored by the last loadWorks call.
 */
package jr.yaodian.tv.home.feed;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.FriendStatusEntity;
import com.torlavex.tv.data.SameCityVideoListEntity;
import com.torlavex.tv.data.UserInfoBeen;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import io.reactivex.Observable;

import core.app.base.data.repository.UserRepository;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.dodot.DotViewModel;
import jr.yaodian.tv.connection.activity.ConnectionActivity;
import jr.yaodian.tv.personal.adapter.TempInfoAdapter;
import jr.yaodian.tv.personal.service.FocusUtileViewModel;
import jr.yaodian.tv.po.POConn;
import jr.yaodian.tv.widget.BaseRecycleView;
import jr.yaodian.tv.widget.OtherPersonalHeaderView;

public class TempInfoViewModel extends FocusUtileViewModel<UserRepository> implements BaseRecycleView.OnLoadListener {
    public SingleLiveEvent<UserInfoBeen> userInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<SameCityVideoListEntity> worksEvent = new SingleLiveEvent<>();
    /**
     * Carries "1" when the user is followed and "0" otherwise; observers compare against "1".
     */
    public SingleLiveEvent<String> followStateEvent = new SingleLiveEvent<>();
    /**
     * Carries the matching user's living value, or an empty string when that value is "false", so
     * observers only need an emptiness check.
     */
    public SingleLiveEvent<String> liveStateEvent = new SingleLiveEvent<>();
    public TempInfoAdapter feedAdapter;
    public BaseRecycleView recyclerView;
    /**
     * Uid of the last works request; onLoadMore reads it, so later pages always belong to the user
     * last passed to loadWorks.
     */
    public String uid;

    public TempInfoViewModel(@NonNull Application application) {
        super(application);
        model = new UserRepository();
    }

    @Override
    public void onFollowChanged(boolean isFollow) {
        // Turns the follow flag into the string form that followStateEvent observers expect.
        followStateEvent.setValue(isFollow ? "1" : "0");
    }

    public void reportUser(String uid, String content) {
        // Reports with the type "user"; on success a long toast is shown, and any failure is left
        // to FeedListObserver.
        Observable observable = ((UserRepository) model).report(uid, content, "user").compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer = new FeedListObserver<Object>() {
            @Override
            public void onSuccess(Object userInfoBeen) {
                ToastUtils.showLongToast(R.string.report_success);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void checkLiveStatus(final String uid) {
        Observable observable = ((UserRepository) model).getUserStatus(uid).compose(RxUtils.applySchedulers());
        FeedListObserver<FollowedEntity> observer = new FeedListObserver<FollowedEntity>() {
            @Override
            public void onSuccess(FollowedEntity followedEntity) {
                // The response may list several users; only the entry whose uid matches is used,
                // and nothing is emitted when the list is null, empty or has no match.
                List<FollowedEntity.UsersBean> list = followedEntity.getUsers();
                if (list != null && !list.isEmpty()) {
                    for (FollowedEntity.UsersBean bean : list) {
                        if (TextUtils.equals(bean.getUid(), uid)) {
                            // The fragment keeps any non-empty value as a live id, so "false" is
                            // mapped to an empty string to mean not live.
                            if ("false".equals(bean.isLiving())) {
                                liveStateEvent.setValue("");
                            } else {
                                liveStateEvent.setValue(bean.isLiving());
                            }
                            break;
                        }
                    }
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void attachAdapter(TempInfoAdapter feedAdapter, BaseRecycleView recycleView) {
        this.feedAdapter = feedAdapter;
        recyclerView = recycleView;
        // Makes this view model the list's load-more listener, so paging comes back through
        // onLoadMore.
        recyclerView.setLoadingLisenter(this);
    }

    public void loadUserInfo(String uid, OtherPersonalHeaderView headerView) {
        Observable observable = ((UserRepository) model).getUserInfo(uid).compose(RxUtils.applySchedulers());
        FeedListObserver<UserInfoBeen> observer = new FeedListObserver<UserInfoBeen>() {
            @Override
            public void onSuccess(UserInfoBeen userInfoBeen) {
                // The result only goes to userInfoEvent; the header is updated by whoever observes
                // it.
                userInfoEvent.setValue(userInfoBeen);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void loadWorks(String uid, int offset) {
        this.uid = uid;
        // Requests a page of 20 works for the user, starting at the given offset.
        Observable observable = ((UserRepository) model).getVideoList("2", uid, 20, offset).compose(RxUtils.applySchedulers());
        FeedListObserver<SameCityVideoListEntity> observer = new FeedListObserver<SameCityVideoListEntity>() {
            @Override
            public void onSuccess(SameCityVideoListEntity sameCityVideoListEntity) {
                // Fired before the adapter check, so observers get the total even when no list is
                // attached.
                worksEvent.setValue(sameCityVideoListEntity);
                if (feedAdapter == null || recyclerView == null) {
                    return;
                }
                // Offset 0 replaces the adapter data, as on a fresh load or reload; any other
                // offset appends to what is already shown.
                if (offset == 0) {
                    feedAdapter.setData(sameCityVideoListEntity.getFeeds());
                } else {
                    feedAdapter.getData().addAll(sameCityVideoListEntity.getFeeds());
                }
                // A full page means more items may follow
                if (sameCityVideoListEntity.getFeeds().size() >= 20) {
                    // The next offset comes from the response string, not from a local count; a
                    // page shorter than 20 leaves the list's offset and load flag as they were.
                    recyclerView.setOffset(Integer.parseInt(sameCityVideoListEntity.getOffset()));
                    recyclerView.setLoad(true);
                }
                feedAdapter.notifyDataSetChanged();
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public void openConnection(UserInfoBeen userInfo) {
        String userId = userInfo.getUid();
        String myId = UserManager.getInstance().getUid();
        // Tapping your own profile only shows a toast and returns before tracking or any network
        // call.
        if (TextUtils.equals(userId, myId)) {
            ToastUtils.showToast(R.string.click_yourself);
            return;
        }
        DotViewModel.getInstance().trackResourceUser(String.valueOf(4), userId);
        Observable observable = ((UserRepository) model).getFriendStatus(userId).compose(RxUtils.applySchedulers());
        FeedListObserver<FriendStatusEntity> observer = new FeedListObserver<FriendStatusEntity>() {
            @Override
            public void onSuccess(FriendStatusEntity entity) {
                // Stays false when the response has no entry for this user.
                boolean isFriend = false;
                List<FriendStatusEntity.FriendsBean> list = entity.getFriends();
                if (list != null && !list.isEmpty()) {
                    for (FriendStatusEntity.FriendsBean bean : list) {
                        if (TextUtils.equals(bean.getFid(), userId)) {
                            isFriend = bean.isFriend();
                            break;
                        }
                    }
                }
                // Builds the connection screen payload from the profile already loaded plus the
                // friend flag from this response.
                POConn data = new POConn();
                data.setFriend(isFriend);
                data.setAvatar(userInfo.getAvatar());
                data.setNickname(userInfo.getNickname());
                data.setUid(userId);
                Intent tabs = ConnectionActivity.createIntent(getApplication(), data);
                // Started through the base view model with no class or bundle, only the prepared
                // intent.
                startActivity(null, tabs, null);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    @Override
    public void onLoadMore(int page) {
        // The page value from the list is passed straight through as the works offset.
        loadWorks(uid, page);
    }
}
