package app.core.common.connection.model;

import com.torlavex.tv.data.ApplyLinkEntity;
import com.torlavex.tv.data.FriendStatusEntity;

import app.shared.core.data.repository.FocusModel;
import io.reactivex.Observable;
import jr.yaodian.tv.connection.service.ConnectionService;
import jr.yaodian.tv.personal.service.PersonalService;
import jr.yaodian.tv.po.PODiamond;
import jr.yaodian.tv.retrofit.RetrofitClient;

/**
 * The model of the legacy call-apply pages (ConnectionViewModel), on the
 * legacy call service's requests (ConnectionService): the price tiers are linkConn/getDiamondConfig,
 * applying linkConn/apply (the tier's id is the gift id; the caller gives no gift type, so none is
 * sent), cancelling linkConn/cancel (by the peer's uid; the request takes no link id), picking a tier
 * for the link linkConn/setGift; the friend check is follow/isFriend (PersonalService).
 */
public class ConnectionModel extends FocusModel {

    private ConnectionService service() {
        return RetrofitClient.getInstance().create(ConnectionService.class);
    }

    public Observable<PODiamond> getDiamondList() {
        return service().getDiamondList();
    }

    public Observable<ApplyLinkEntity> applyLink(String uid, String giftId, String videoId) {
        return service().linkConnApply(uid, null, giftId, videoId);
    }

    public Observable<Object> cancelLink(int linkId, String uid) {
        return service().linkCancel(uid);
    }

    public Observable<Object> buyDiamond(String uid, int tierId) {
        return service().setGift(uid, tierId);
    }

    public Observable<FriendStatusEntity> getFriendStatus(String uid) {
        return RetrofitClient.getInstance().create(PersonalService.class).checkFriendStatus(uid);
    }
}
