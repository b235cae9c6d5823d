/*
 * Backs a profile panel for userId seen together with relateId; neither field is assigned in this
 * class, so callers set them first. One click handler sends each view id to one of three paths:
 * opening a screen, posting a numeric event code through EventPoster, or a toggle request. For a
 * toggle, the current SingleLiveEvent state chooses which call goes out. Each request gets its own
 * observer, built with this view model and registered with addSubscribe for disposal. followState,
 * muteState, favoriteState and blockState must hold a value before their buttons are clicked,
 * because the handler unboxes them directly.
 */
package jr.yaodian.tv.live.viewmodel;

import jr.yaodian.tv.R;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.ReportEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import command.BindingCommand;
import lib.common.base.core.event.EventPoster;

import core.live.model.ProfileModel;
import core.live.observer.BlockObserver;
import core.live.observer.CancelFavoriteObserver;
import core.live.observer.FavoriteObserver;
import core.live.observer.FollowObserver;
import core.live.observer.MuteObserver;
import core.live.observer.ReportObserver;
import core.live.observer.UnblockObserver;
import core.live.observer.UnfollowObserver;
import core.live.observer.UnmuteObserver;
import app.core.base.net.FeedListObserver;

import io.reactivex.Observable;

import jr.yaodian.tv.personal.OtherActivity;

/**
 * description: profile fragment view model
 *
 */

public class ProfileFragmentViewModel extends BaseViewModel<ProfileModel> {
    /**
     * Paired with userId in every request; the order of the two differs between calls.
     */
    public String relateId;
    public String userId;
    /**
     * Payload for the gift, message and guard events; it is posted as its current value, which may
     * be null.
     */
    public SingleLiveEvent<UserInfoBeen> userInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> followState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> blockState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> favoriteState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> muteState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshTrigger = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> countEvent = new SingleLiveEvent<>();
    /**
     * All branches read userId and relateId as they stand at click time.
     */
    public BindingCommand<View> clickHandler = new BindingCommand<>(v -> {
        if (userInfo == null) return;

        switch (v.getId()) {
            case R.id.legacy_profile_avatar:
            case R.id.legacy_profile_name:
                // Opens the other-user screen with an intent built by OtherActivity.createIntent
                // for userId.
                startActivity(OtherActivity.class, OtherActivity.createIntent(getApplication(), userId), null);
                break;
            case R.id.legacy_profile_at:
                // Posts code 982 with no payload.
                EventPoster.post(982);
                break;
            case R.id.legacy_profile_report:
                // The report carries userId as the reported uid and relateId as the related id.
                ReportEntity reportEntity = new ReportEntity();
                reportEntity.setUid(userId);
                reportEntity.setRelateId(relateId);
                Observable observable = model.report(reportEntity).compose(RxUtils.applySchedulers());
                // ReportObserver is built with this view model, like every observer in this
                // handler.
                ReportObserver reportObserver = new ReportObserver(this);
                observable.subscribe(reportObserver);
                addSubscribe(reportObserver);
                break;
            case R.id.legacy_profile_gift:
                EventPoster.post(981, userInfo.getValue());
                break;
            case R.id.legacy_profile_follow:
                // true means already followed, so the click unfollows. Follow calls pass relateId
                // first and userId second.
                if (followState.getValue()) {
                    Observable unfollow = model.unfollow(relateId, userId).compose(RxUtils.applySchedulers());
                    UnfollowObserver unFollowObserver = new UnfollowObserver(this);
                    unfollow.subscribe(unFollowObserver);
                    addSubscribe(unFollowObserver);
                } else {
                    Observable follow = model.follow(relateId, userId).compose(RxUtils.applySchedulers());
                    FollowObserver followObserver = new FollowObserver(this);
                    follow.subscribe(followObserver);
                    addSubscribe(followObserver);
                }
                break;
            case R.id.legacy_profile_mute:
                // true unmutes and false mutes; mute calls pass userId first and relateId second.
                if (muteState.getValue()) {
                    Observable unmute = model.unmute(userId, relateId).compose(RxUtils.applySchedulers());
                    UnmuteObserver unMuteObserver = new UnmuteObserver(this);
                    unmute.subscribe(unMuteObserver);
                    addSubscribe(unMuteObserver);
                } else {
                    Observable mute = model.mute(userId, relateId).compose(RxUtils.applySchedulers());
                    MuteObserver muteObserver = new MuteObserver(this);
                    mute.subscribe(muteObserver);
                    addSubscribe(muteObserver);
                }
                break;
            case R.id.legacy_profile_message:
                EventPoster.post(968, userInfo.getValue());
                break;
            case R.id.legacy_profile_favorite:
                // true cancels the favorite and false adds it, both with userId then relateId.
                if (favoriteState.getValue()) {
                    Observable cancel = model.cancelFavorite(userId, relateId).compose(RxUtils.applySchedulers());
                    CancelFavoriteObserver cancelFavoriteObserver = new CancelFavoriteObserver(this);
                    cancel.subscribe(cancelFavoriteObserver);
                    addSubscribe(cancelFavoriteObserver);
                } else {
                    Observable favorite = model.addFavorite(userId, relateId).compose(RxUtils.applySchedulers());
                    FavoriteObserver favoriteObserver = new FavoriteObserver(this);
                    favorite.subscribe(favoriteObserver);
                    addSubscribe(favoriteObserver);
                }
                break;
            case R.id.messageText:
                // The messageText view toggles blocking. Unblock sends only userId; block sends
                // userId and relateId.
                if (blockState.getValue()) {
                    Observable unblock = model.unblock(userId).compose(RxUtils.applySchedulers());
                    UnblockObserver unBlockObserver = new UnblockObserver(this);
                    unblock.subscribe(unBlockObserver);
                    addSubscribe(unBlockObserver);
                } else {
                    Observable block = model.block(userId, relateId).compose(RxUtils.applySchedulers());
                    BlockObserver blockObserver = new BlockObserver(this);
                    block.subscribe(blockObserver);
                    addSubscribe(blockObserver);
                }
                break;
            case R.id.legacy_profile_guard:
                EventPoster.post(980, userInfo.getValue());
                break;
            case R.id.legacy_profile_refresh:
                // Only fires the event; no request starts here.
                refreshTrigger.setValue(true);
                break;
        }
    });

    public ProfileFragmentViewModel(@NonNull Application application) {
        // The model is handed to the base constructor via ProfileModel.create() instead of being
        // assigned afterwards.
        super(application, ProfileModel.create());
    }

    /**
     * Fetches the profile for relateId and userId. On success it posts code 961 with the userInfo
     * event field itself as payload, not the response entity.
     */
    public void loadUserInfo() {
        Observable observable = model.fetchUserInfo(relateId, userId)
                .compose(RxUtils.applySchedulers());
        FeedListObserver followObserver = new FeedListObserver<Object>() {
            @Override
            public void onResult(Object entity) {
                EventPoster.INSTANCE.post(961, userInfo);
            }
        };
        observable.subscribe(followObserver);
        addSubscribe(followObserver);
    }

    /**
     * Static accessor for the userId field.
     */
    public static String getUserId(ProfileFragmentViewModel model) {
        return model.userId;
    }
}
