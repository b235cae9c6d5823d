package core.live.model;

import app.shared.core.data.repository.FocusModel;
import com.torlavex.tv.data.BlockedEntity;
import com.torlavex.tv.data.UserInfoBeen;
import core.app.base.util.UserManager;
import io.reactivex.Observable;
import jr.yaodian.tv.live.service.IUserInfoService;
import jr.yaodian.tv.personal.service.ReportService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/**
 * The legacy screens' UserInfoModel: each request goes to the backend through its Retrofit service. The
 * user card's view model follows users through it, so it is a FocusModel; the card's user and block
 * requests are IUserInfoService's.
 */
public class UserInfoModel extends FocusModel {
    private static UserInfoModel instance;

    public static synchronized UserInfoModel getInstance() {
        if (instance == null) instance = new UserInfoModel();
        return instance;
    }

    public static UserInfoModel create() {
        return getInstance();
    }

    private IUserInfoService userService() {
        return RetrofitClient.getInstance().create(IUserInfoService.class);
    }

    public Observable<Object> report(String uid, String reason, String type) {
        return RetrofitClient.getInstance().create(ReportService.class).report(uid, reason, type);
    }

    public Observable<UserInfoBeen> fetchUserInfo(String uid) {
        return userService().getUserInfo(uid);
    }

    /** `blocked/isblocked`: whether the signed-in user (uid) has blocked the user shown (bid, as add/cancel name the blocked user). */
    public Observable<BlockedEntity> fetchBlockState(String bid) {
        return userService().checkBlockStatus(UserManager.getInstance().getUid(), bid);
    }

    /** `blocked/add` in the live room liveid. */
    public Observable<Object> block(String liveid, String bid) {
        return userService().addBlocked(liveid, bid);
    }

    /** `blocked/cancel` in the live room liveid. */
    public Observable<Object> unblock(String liveid, String bid) {
        return userService().cancelBlocked(liveid, bid);
    }
}
