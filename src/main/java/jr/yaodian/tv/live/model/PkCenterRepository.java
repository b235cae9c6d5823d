package jr.yaodian.tv.live.model;

import app.shared.core.data.repository.FocusModel;
import io.reactivex.Observable;
import jr.yaodian.tv.personal.service.PersonalService;
import jr.yaodian.tv.po.PORankList;
import jr.yaodian.tv.retrofit.RetrofitClient;

/**
 * The PK panel's model, used by PkCenterViewModel. The follow requests are FocusModel's; the PK rank goes to the legacy
 * service's match/rank.
 */
public class PkCenterRepository extends FocusModel {

    public Observable<PORankList> getRank(String uid, String matchId) {
        return RetrofitClient.getInstance().create(PersonalService.class).getRankList(uid, matchId);
    }
}
