/*
 * Wraps the legacy screens' link-mic and follow requests in one lazily made shared instance, which
 * getInstance and create both return. Each method asks RetrofitClient for a fresh service proxy at
 * call time: ILinkService for applying, cancelling and ending a link, and ILiveApi for following.
 * It hands back the resulting Observable without subscribing, so the caller chooses threads and
 * disposal. The class keeps no state beyond its instance, so the calls may come in any order.
 */
package app.shared.core.data.model;

import com.torlavex.tv.data.AmountIncomeEntity;
import com.torlavex.tv.data.ApplyUserEntity;
import com.torlavex.tv.data.AudienceBeanEntity;
import com.torlavex.tv.data.BuyGuardBean;
import com.torlavex.tv.data.CheckGuardEntity;
import com.torlavex.tv.data.CheckLiveControllerStatusEntity;
import com.torlavex.tv.data.DanMuRespEntity;
import com.torlavex.tv.data.EasierTextEntity;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.ForbidUserResultEntity;
import com.torlavex.tv.data.GuardProductEntity;
import com.torlavex.tv.data.GuardingListData;
import com.torlavex.tv.data.KickUserResultEntity;
import com.torlavex.tv.data.LinkAcceptEntity;
import com.torlavex.tv.data.LinkApplyEntity;
import com.torlavex.tv.data.LinkFollowOnLineEntity;
import com.torlavex.tv.data.LinkHistoryEntity;
import com.torlavex.tv.data.PatrollersBean;
import com.torlavex.tv.data.RedPacketEntity;
import com.torlavex.tv.data.UserFreeHorn;
import com.torlavex.tv.data.UserInfoBeen;
import com.torlavex.tv.data.WorldMessageRespEntity;
import io.reactivex.Observable;
import java.util.List;
import jr.yaodian.tv.live.ILiveApi;
import jr.yaodian.tv.live.service.ILinkService;
import jr.yaodian.tv.po.POFocus;
import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' FollowModel: each request goes to the backend through its Retrofit service. */
public class FollowModel {
    private static FollowModel instance;

    /**
     * The lock makes the null check and the creation one step, so concurrent first calls cannot
     * build two instances.
     */
    public static synchronized FollowModel getInstance() {
        if (instance == null) instance = new FollowModel();
        return instance;
    }

    /**
     * Returns the same shared instance as getInstance.
     */
    public static FollowModel create() {
        return getInstance();
    }

    /**
     * Asks to join liveId's mic link as uid through ILinkService.applyLink, which answers with an
     * ApplyUserEntity.
     */
    public Observable<ApplyUserEntity> applyLinkMic(String uid, String liveId) {
        return RetrofitClient.getInstance().create(ILinkService.class).applyLink(uid, liveId);
    }

    /** Ends the viewer's link (`link/disconnected`: uid, who ends it, the link id). */
    public Observable<Object> cancelLink(String uid, String type, String linkid) {
        return RetrofitClient.getInstance().create(ILinkService.class).disconnectedLink(uid, type, linkid);
    }

    /**
     * Withdraws uid's pending link request in liveId, as opposed to cancelLink, which ends a link
     * already made.
     */
    public Observable<Object> cancelApply(String uid, String liveId) {
        return RetrofitClient.getInstance().create(ILinkService.class).cancelApply(uid, liveId);
    }

    public Observable<POFocus> follow(String uid, String liveid) {
        return RetrofitClient.getInstance().create(ILiveApi.class).follow(uid, liveid);
    }
}
