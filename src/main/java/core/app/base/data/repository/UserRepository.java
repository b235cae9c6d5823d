package core.app.base.data.repository;

import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.FriendStatusEntity;
import com.torlavex.tv.data.SameCityVideoListEntity;
import com.torlavex.tv.data.UserInfoBeen;
import core.live.model.UserInfoModel;
import io.reactivex.Observable;
import jr.yaodian.tv.personal.service.LiveStateService;
import jr.yaodian.tv.personal.service.PersonalService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/**
 * The model of the legacy user page (TempInfoViewModel), on these requests:
 * the legacy UserInfoModel's (following, report/add, user/getUserInfo), a user's works (video/getVideo by type
 * and uid), follow/isFriend, and the live state feed/getActivingLive (by uids; the caller gives no
 * return_type, so none is sent).
 */
public class UserRepository extends UserInfoModel {

    public Observable<FollowedEntity> getUserStatus(String uid) {
        return RetrofitClient.getInstance().create(LiveStateService.class).checkLiveStatus(uid, null);
    }

    public Observable<UserInfoBeen> getUserInfo(String uid) {
        return fetchUserInfo(uid);
    }

    public Observable<SameCityVideoListEntity> getVideoList(String type, String uid, int num, int offset) {
        return RetrofitClient.getInstance().create(PersonalService.class).getWork(type, uid, num, offset);
    }

    public Observable<FriendStatusEntity> getFriendStatus(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).checkFriendStatus(uid);
    }
}
