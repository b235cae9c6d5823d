package core.data.source.repository.call;

import com.torlavex.tv.data.AccountInfoBean;
import com.torlavex.tv.data.SendGiftEntity;

import app.shared.core.data.repository.FocusModel;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import jr.yaodian.tv.connection.IConnectionApi;
import jr.yaodian.tv.personal.service.ReportService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/**
 * The model of the legacy call page (VideoCommunicatingViewModel), on the
 * legacy call service's requests (IConnectionApi): joining the call is linkConn/success, the poll is
 * linkConn/heartbeat, ending it linkConn/disconnect, pausing and resuming linkConn/pause and the
 * service's resumeLinkConn; the balance is account/getAccountInfo, a gift gift/send, a report
 * report/add (ReportService, the reason before the type).
 */
public class CallRepository extends FocusModel {
    private static CallRepository instance;

    public static synchronized CallRepository getInstance() {
        if (instance == null) instance = new CallRepository();
        return instance;
    }

    private IConnectionApi api() {
        return RetrofitClient.getInstance().create(IConnectionApi.class);
    }

    public Observable<Object> report(String uid, String reason, String type) {
        return RetrofitClient.getInstance().create(ReportService.class).report(uid, reason, type);
    }

    public Observable<Object> joinCall(int linkId, String uid) {
        return api().success(linkId, uid);
    }

    public Observable<Object> heartbeat(int linkId, String reason) {
        return api().heartbeat(linkId, reason);
    }

    public Observable<Object> endCall(int linkId, String uid) {
        return api().disconnected(linkId, uid);
    }

    /** The caller only tells the server (it keeps no answer), so the request is sent here. */
    public void pauseCall(int linkId) {
        api().pauseLinkConn(linkId).subscribeOn(Schedulers.io()).subscribe(o -> { }, Throwable::printStackTrace);
    }

    public void resumeCall(int linkId) {
        api().resumeLinkConn(linkId).subscribeOn(Schedulers.io()).subscribe(o -> { }, Throwable::printStackTrace);
    }

    public Observable<AccountInfoBean> getAccountInfo(String uid) {
        return api().getUserDiamond(uid);
    }

    public Observable<SendGiftEntity> sendGift(String receiver, String sender, String giftId, int num,
                                               String giftUniTag, int doubleHit, String linkId) {
        return api().sendGift(receiver, sender, giftId, num, giftUniTag, doubleHit, linkId);
    }
}
