/*
 * Backs the detail view of one feed video: bindFeed stores the current FeedsEntity, seeds the
 * share-count text and asks the server for the author's follow and live status. A single click
 * command routes view clicks either to single-shot events for the view layer or to network actions
 * (follow, praise, comment, friend check before opening ConnectionActivity). Each request goes
 * through FeedApi with RxUtils.applySchedulers, and its observer is registered with addSubscribe.
 * Bus messages matched by the feed's relateid update the counters in place. Almost every method
 * reads feeds.getValue(), so bindFeed must run before them.
 */
package jr.yaodian.tv.home.viewModel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.tv.data.CommentEntity;
import com.torlavex.tv.data.FeedEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.FriendStatusEntity;
import com.torlavex.tv.data.UserInfoBeen;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;
import com.calvafen.atlas.common.utils.ToastUtils;

import command.BindingCommand;
import lib.common.base.core.event.EventMessage;

import io.reactivex.Observable;

import tv.app.core.data.model.FeedApi;
import app.core.base.net.FeedListObserver;
import core.app.base.util.UserManager;

import java.util.List;
import java.util.Objects;

import jr.yaodian.tv.app.dodot.DotViewModel;
import jr.yaodian.tv.connection.activity.ConnectionActivity;
import jr.yaodian.tv.personal.service.FocusUtileViewModel;
import jr.yaodian.tv.po.POConn;
import jr.yaodian.tv.po.event.POToUserInfoPage;

import org.greenrobot.eventbus.EventBus;

public class VideoInfoViewModel extends FocusUtileViewModel<FeedApi> {

    /**
     * Built in the constructor; ids that match no branch are ignored.
     */
    public BindingCommand<View> clickHandler;
    /**
     * Starts false, so the view shows "not followed" until loadFollowStatus finds the author or
     * onFollowChanged(true) arrives.
     */
    public MutableLiveData<Boolean> followed=new MutableLiveData<>(false);
    public SingleLiveEvent<Boolean> visibleEvent=new SingleLiveEvent<>();
    /**
     * Has no initial value and stays null until loadLivingStatus finds an entry for the author.
     */
    public MutableLiveData<Boolean> living=new MutableLiveData<>();
    public SingleLiveEvent<Boolean> praiseEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resetEvent=new SingleLiveEvent<>();
    /**
     * Holds a number as text: seeded from the feed's share count in bindFeed and raised by message
     * 942, which parses it back, so it must always hold an integer.
     */
    public MutableLiveData<String> countText=new MutableLiveData<>();

    public SingleLiveEvent<Boolean> shareEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> tabEvent=new SingleLiveEvent<>();

    /**
     * The current item; its feed's relateid is the key for every request and bus message below.
     */
    public MutableLiveData<FeedsEntity> feeds=new MutableLiveData<>();


    public VideoInfoViewModel(@NonNull Application application) {
        super(application);
        // dispatches clicks by view id
        clickHandler=new BindingCommand<>(view -> {
            int i = view.getId();
            if (i == 2131296963) {
                shareEvent.setValue(true);
            } else if (i == 2131296841) {
                tabEvent.setValue(1);
            } else if (i == 2131296978) {
                resetEvent.setValue(true);
            } else if (i == 2131297729) {
                tabEvent.setValue(0);
            } else if (i == 2131296830) {
                followVideoAuthor();
            }else if (i == 2131297764 || i == 2131297765){
                openConnection();
            }else if (i == 2131297763){
                // Only this branch checks for an unbound feed; the follow and connection branches
                // dereference feeds.getValue() directly.
                if (feeds.getValue()==null){
                    return;
                }
                POToUserInfoPage poToUserInfoPage=new POToUserInfoPage();
                UserInfoBeen authorBeen=feeds.getValue().getAuthor();
                poToUserInfoPage.userInfoBeen=authorBeen;
                // Hands the author to subscribers of the default EventBus instead of starting a
                // screen here.
                EventBus.getDefault().post(poToUserInfoPage);

            }
        });
        // Assigned once here; each request casts it back to FeedApi.
        model=new FeedApi();

    }

    public final void loadFollowStatus(){
        String uid=feeds.getValue().getAuthor().getUid();
        Observable<FollowedEntity> observable=((FeedApi)model).getFollowStatus(uid).compose(RxUtils.applySchedulers());
        FeedListObserver<FollowedEntity> observer=new FeedListObserver<FollowedEntity>() {
            @Override
            public void onResult(FollowedEntity entity) {
                // Matches entries by fid against the author's uid and takes the first match; an
                // empty list or no match leaves followed as it was.
                List<FollowedEntity.UsersBean> beanList=entity.getUsers();
                if (beanList==null||beanList.isEmpty()){
                    return;
                }
                for (FollowedEntity.UsersBean usersBean:beanList){
                    if (TextUtils.equals(usersBean.getFid(),uid)){
                        followed.setValue(usersBean.isFollowed());
                        break;
                    }
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }
    public void openConnection(){
        UserInfoBeen user=feeds.getValue().getAuthor();
        FeedEntity feed=feeds.getValue().getFeed();

        String uid=user.getUid();
        // the author is the current user
        if (TextUtils.equals(uid,UserManager.getInstance().getUid())){
            ToastUtils.showToast(2131755587);
            return;
        }

        // Tracking is sent before the friend request, so it happens even if that request fails.
        DotViewModel.getInstance().trackResourceUser(String.valueOf(1),uid);
        Observable<FriendStatusEntity> observable=((FeedApi)model).getFriendStatus(uid).compose(RxUtils.applySchedulers());
        FeedListObserver<FriendStatusEntity> observer=new FeedListObserver<FriendStatusEntity>() {
            @Override
            public void onResult(FriendStatusEntity entity) {
                // Stays false when the list is empty or has no entry for the author, so the
                // connection screen still opens, just as a non-friend; it opens only if onResult
                // is reached.
                boolean isFriend=false;

                List<FriendStatusEntity.FriendsBean> beanList=entity.getFriends();
                if (beanList!=null&&!beanList.isEmpty()){
                    for (FriendStatusEntity.FriendsBean friendsBean:beanList){
                        if (TextUtils.equals(friendsBean.getFid(),uid)){
                            isFriend=friendsBean.isFriend();
                            break;
                        }
                    }
                }


                POConn conn=new POConn();
                conn.setFriend(isFriend);
                conn.setAvatar(user.getAvatar());
                conn.setNickname(user.getNickname());
                conn.setUid(uid);
                // The video id passed on is the feed's relateid, the same key used by praise,
                // comments and the bus messages.
                conn.setVideoId(feed.getRelateid());
                Intent intent=ConnectionActivity.createIntent(getApplication(),conn);
                startActivity(null,intent,null);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }

    public final void loadLivingStatus(){
        String uid=feeds.getValue().getAuthor().getUid();
        Observable<FollowedEntity> observable=((FeedApi)model).getLivingStatus(uid).compose(RxUtils.applySchedulers());
        FeedListObserver<FollowedEntity> observer=new FeedListObserver<FollowedEntity>() {
            @Override
            public void onResult(FollowedEntity entity) {
                List<FollowedEntity.UsersBean> beanList=entity.getUsers();
                if (beanList==null||beanList.isEmpty()){
                    return;
                }
                for (FollowedEntity.UsersBean usersBean:beanList){
                    // Matches on uid here, where loadFollowStatus matches on fid.
                    if (TextUtils.equals(usersBean.getUid(),uid)){
                        // Only the exact string "false" gives false; any other value, null
                        // included, sets living to true.
                        if ("false".equals(usersBean.isLiving())){
                            living.setValue(false);
                        }else{
                            living.setValue(true);
                        }
                        break;
                    }
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);


    }

    public final void followVideoAuthor(){
        // Passes the author's uid and the feed's relateid to the inherited followUserInLive; a
        // success reported through onFollowChanged(true) updates followed.
        followUserInLive(feeds.getValue().getAuthor().getUid(),feeds.getValue().getFeed().getRelateid());
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
            int tag=message.getCode();
            switch (tag){
                // If the message's relateid is the current feed's, the count text goes up by one,
                // e.g. "12" becomes "13"; a null or non-numeric countText throws here.
                case 942:{
                    String relateId=(String)message.getData();
                    if (TextUtils.equals(feeds.getValue().getFeed().getRelateid(),relateId)){
                        Integer count= Integer.valueOf(Objects.requireNonNull(countText.getValue()));
                        countText.setValue(String.valueOf(count+1));
                    }
                }break;

                case 787:{
                        // Fires resetEvent with false, while the click branch fires it with true,
                        // so observers can tell the two apart.
                        resetEvent.setValue(false);
                }break;

                case 947:{
                    FeedsEntity feedsEntity=feeds.getValue();
                    // The data is turned into a string with toString and compared with the current
                    // relateid; other feeds' messages are ignored.
                    String relateId=message.getData().toString();
                    if (!relateId.equals(feedsEntity.getFeed().getRelateid())){
                        break;
                    }
                    FeedEntity feed =feedsEntity.getFeed();
                    feed.setVideo_replys(feed.getVideo_replys()+1);
                    // The reply count is changed on the same object, so setValue is what makes
                    // observers see it.
                    feeds.setValue(feedsEntity);
                }break;
            }
    }

    public MutableLiveData<Boolean> getFollowed() {
        return followed;
    }

    @Override
    public void onFollowChanged(boolean followed) {
        // Only a true value is acted on; false leaves followed and visibleEvent untouched.
        if (followed) {
            visibleEvent.setValue(true);
            this.followed.setValue(true);
        }
    }

    public SingleLiveEvent<Boolean> getPraiseEvent() {
        return praiseEvent;
    }

    public void praise(){
        // Captures the feed at call time so the reply updates that item even if another feed is
        // bound by then.
        FeedsEntity praisedFeeds=feeds.getValue();
        Observable<Object> observable=((FeedApi)model).praiseFeed(praisedFeeds.getFeed().getRelateid()).compose(RxUtils.applySchedulers());
        FeedListObserver<Object> observer=new FeedListObserver<Object>() {
            @Override
            public void onResult(Object o) {
                FeedsEntity feedsEntity=praisedFeeds;
                feedsEntity.getFeed().setPraises(feedsEntity.getFeed().getPraises()+1);
                feedsEntity.getFeed().setPraise_status(1);
                // Republishes only if the praised item is still the current one; otherwise the old
                // object is changed silently.
                if (feeds.getValue()==feedsEntity){
                    feeds.setValue(feedsEntity);
                }
                // praiseEvent reports the outcome: true after a success, false from onError.
                praiseEvent.setValue(true);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                praiseEvent.setValue(false);
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }


    public void bindFeed(FeedsEntity feedsEntity){
        // Must be set first, because both loads below read the author's uid from it.
        feeds.setValue(feedsEntity);
        long count=feedsEntity.getFeed().getVideo_shares();
        // E.g. a share count of 5 makes the text "5", which message 942 later raises to "6".
        countText.setValue(String.valueOf(count));
        loadFollowStatus();
        loadLivingStatus();
    }

    public void sendComment(String comment){
        if (feeds==null){
            return;
        }

        // Captured like in praise, so a reply updates the item that was commented on.
        FeedsEntity commentedFeeds=feeds.getValue();
        Observable<CommentEntity> observable=((FeedApi)model).sendComment(commentedFeeds.getFeed().getRelateid(),
                UserManager.getInstance().getUid(), comment).compose(RxUtils.applySchedulers());
        FeedListObserver<CommentEntity> observer=new FeedListObserver<CommentEntity>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onResult(CommentEntity commentEntity) {
                FeedsEntity feedsEntity=commentedFeeds;
                // Each successful comment adds one reply; failures only reach the base onError and
                // change no count.
                feedsEntity.getFeed().setVideo_replys(feedsEntity.getFeed().getVideo_replys()+1);
                // Same identity check as in praise: a stale item gets its count raised but is not
                // republished.
                if (feeds.getValue()==feedsEntity){
                    feeds.setValue(feedsEntity);
                }
            }
        };
        observable.subscribe(observer);
        addSubscribe(observer);
    }
}
