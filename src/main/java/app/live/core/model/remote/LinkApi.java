package app.live.core.model.remote;

import io.reactivex.Observable;
import jr.yaodian.tv.live.service.ILinkService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/**
 * The publisher's link-mic requests of `DlPublisherViewModel`, each on the
 * legacy link service's request of the same arguments: ending a link is `link/disconnected`, a
 * linked user's join is reported as `link/success`.
 */
public class LinkApi {

    public Observable<Object> endLink(String uid, String type, String linkId) {
        return RetrofitClient.getInstance().create(ILinkService.class).disconnectedLink(uid, type, linkId);
    }

    public Observable<Object> joinLink(String uid, String liveId, String linkId) {
        return RetrofitClient.getInstance().create(ILinkService.class).linkSuccess(uid, liveId, linkId);
    }
}
