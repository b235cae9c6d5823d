/*
 * Builds the recent-conversation list shown inside a live room. When `userInfo` is set, it lifts
 * that user's conversation out of the list, gives special conversation types fixed avatars and
 * names, and publishes a contact for the user on `targetContact`. It then fetches the user's
 * follow state and publishes it on `followedEvent`. `setUserInfo` must run before `loadRecentList`
 * for any of this to happen. Later follow or unfollow posts for the same uid update the published
 * contact's follow flag.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import c.d.b.d.RecentActions;
import shared.mvvm.base.ui.image.ImageLoader;

import com.zalnelor.im.been.RecentContactBeen;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.UserInfoBeen;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;

import g.a.a.f.f.RecentRepository;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import java.util.List;

import jr.yaodian.tv.im.viewModel.RecentViewModel;
import jr.yaodian.tv.po.event.FocusOnEventBean;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LiveRecentViewModel extends RecentViewModel implements RecentActions {

    public SingleLiveEvent<RecentContactBeen> targetContact = new SingleLiveEvent<>();
    public SingleLiveEvent<RecentContactBeen> contactEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> followedEvent = new SingleLiveEvent<>();

    public UserInfoBeen userInfo;

    public LiveRecentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void refreshFollowStatus(RecentContactBeen bean) {
        // Delegates to the inherited `postContact`.
        postContact(bean);
    }

    @Override
    public void loadRecentList() {
        // Without userInfo, the adapter gets the full stored list and loading stops there:
        // nothing is pinned and no follow state is fetched.
        List<RecentContactBeen> list = ((RecentRepository) model).getRecentList(UserManager.getInstance().getUserId());
        if (userInfo == null) {
            recentAdapter.setItems(list);
            return;
        }
        // Iterating from the end lets the matching entry be removed without shifting the entries
        // not yet visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            RecentContactBeen recentContactBeen = list.get(i);
            if (TextUtils.equals(recentContactBeen.getTargetId(), userInfo.getUid())) {
                recentContactBeen.setTargetGender(userInfo.getGender());
                recentContactBeen.setTargetVip(userInfo.getVip());
                // This entry is published first, then replaced on `targetContact` by the contact
                // built after the loop.
                targetContact.setValue(recentContactBeen);
                list.remove(recentContactBeen);
            } else if (recentContactBeen.getConversationType() == 7) {
                // Special conversation types get a fixed avatar and name
                recentContactBeen.setTargetAvatar(ImageLoader.getInstance().getResourceUri(R.mipmap.legacy_avatar_system_notice).toString());
                recentContactBeen.setTargetName(getApplication().getString(R.string.legacy_system_notice));
                // Only this type also overwrites the target id; types 15 and 1 keep their own ids.
                recentContactBeen.setTargetId("30000000");
            } else if (recentContactBeen.getConversationType() == 15) {
                recentContactBeen.setTargetAvatar(ImageLoader.getInstance().getResourceUri(R.mipmap.legacy_avatar_assistant).toString());
                recentContactBeen.setTargetName(getApplication().getString(R.string.legacy_assistant));
            } else if (recentContactBeen.getConversationType() == 1) {
                recentContactBeen.setTargetAvatar(ImageLoader.getInstance().getResourceUri(R.mipmap.legacy_avatar_official).toString());
                recentContactBeen.setTargetName(getApplication().getString(R.string.legacy_official));
            }
        }
        // The adapter receives the list with the user's own conversation removed.
        recentAdapter.setItems(list);
        // The contact is built from `userInfo` with type 0 and a default content string, so the
        // user gets a contact even with no prior conversation.
        RecentContactBeen contare = new RecentContactBeen();
        contare.setTargetId(userInfo.getUid());
        contare.setTargetName(userInfo.getNickname());
        contare.setTargetAvatar(userInfo.getAvatar());
        contare.setTargetLevel(userInfo.getLevel());
        contare.setTargetGender(userInfo.getGender());
        contare.setTargetVip(userInfo.getVip());
        contare.setContentType(0);
        contare.setConversationType(0);
        contare.setContent(getApplication().getString(R.string.legacy_recent_default_content));
        targetContact.setValue(contare);

        Observable<FollowedEntity> observable = ((RecentRepository) model).getFollowedUsers(userInfo.getUid()).compose(RxUtils.applySchedulers());
        FeedListObserver<FollowedEntity> observer = new FeedListObserver<FollowedEntity>() {
            @Override
            public void onSuccess(FollowedEntity followedEntity) {
                for (FollowedEntity.UsersBean bean : followedEntity.getUsers()) {
                    // Only entries whose fid matches the user's uid publish a state; if none
                    // match, `followedEvent` is not set.
                    if (TextUtils.equals(bean.getFid(), userInfo.getUid())) {
                        followedEvent.setValue(bean.isFollowed());
                    }
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    /**
     * Requires a value in targetContact, which loadRecentList sets when userInfo is
     * present. Events without userInfo or for other uids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FocusOnEventBean bean) {
        if (userInfo == null || !TextUtils.equals(bean.getUid(), userInfo.getUid())) {
            return;
        }
        if (bean.isFocuson()) {
            targetContact.getValue().setFollowFlag(1);
            // Sets the same mutated instance again so observers are notified of the new follow
            // flag.
            targetContact.setValue(targetContact.getValue());
            followedEvent.setValue(true);
        } else {
            targetContact.getValue().setFollowFlag(0);
            targetContact.setValue(targetContact.getValue());
            followedEvent.setValue(false);
        }
    }

    public void setUserInfo(UserInfoBeen userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static accessor that reads the `userInfo` field of the given view model.
     */
    public static UserInfoBeen getUserInfo(LiveRecentViewModel adapter) {
        return adapter.userInfo;
    }
}
