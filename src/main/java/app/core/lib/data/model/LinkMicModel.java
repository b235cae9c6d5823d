package app.core.lib.data.model;

import com.torlavex.tv.data.ApplyUserEntity;
import com.torlavex.tv.data.LinkAcceptEntity;
import com.torlavex.tv.data.LinkApplyEntity;
import com.torlavex.tv.data.LinkFollowOnLineEntity;
import com.torlavex.tv.data.LinkHistoryEntity;
import core.app.base.util.UserManager;
import io.reactivex.Observable;
import jr.yaodian.tv.live.service.ILinkService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' LinkMicModel: each request goes to the backend through its Retrofit service. */
public class LinkMicModel {
    private static LinkMicModel instance;

    public static synchronized LinkMicModel getInstance() {
        if (instance == null) instance = new LinkMicModel();
        return instance;
    }

    public static LinkMicModel create() {
        return getInstance();
    }

    public Observable<ApplyUserEntity> applyLink(String uid, String liveId) {
        return RetrofitClient.getInstance().create(ILinkService.class).applyLink(uid, liveId);
    }

    public Observable<Object> cancelApply(String uid, String liveId) {
        return RetrofitClient.getInstance().create(ILinkService.class).cancelApply(uid, liveId);
    }

    /** The followed anchors online now, for the signed-in user (`link/getOnlineAnchor`). */
    public Observable<LinkFollowOnLineEntity> getFollowOnlineAnchors() {
        return RetrofitClient.getInstance().create(ILinkService.class).getOnlineAnchor(UserManager.getInstance().getUserId());
    }

    /**
     * Lets the live take link-mic calls or not (`link/permit`); the flag goes as Y or N, as the
     * legacy live requests send their flags (the publish form's `replay`, `position`).
     */
    public Observable<Object> switchLinkMic(String liveId, boolean enabled) {
        return RetrofitClient.getInstance().create(ILinkService.class).switchLinkPermit(liveId, enabled ? "Y" : "N");
    }

    public Observable<LinkHistoryEntity> getLinkHistory(String uid, String offset, int num) {
        return RetrofitClient.getInstance().create(ILinkService.class).getLinkRecord(uid, offset, num);
    }
}
