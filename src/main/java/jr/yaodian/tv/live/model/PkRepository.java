package jr.yaodian.tv.live.model;

import com.torlavex.tv.data.MatchListEntity;
import com.torlavex.tv.data.PKApplyEntity;
import com.torlavex.tv.data.PkRecordEntity;

import io.reactivex.Observable;
import jr.yaodian.tv.live.service.IPKService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/**
 * The legacy PK screens' model, used by PKViewModel: each request goes to the backend through the legacy PK service.
 */
public class PkRepository {

    public Observable<MatchListEntity> getMatches(String offset, int num) {
        return RetrofitClient.getInstance().create(IPKService.class).getPKList(offset, num);
    }

    public Observable<PkRecordEntity> getRecords(String offset, int num) {
        return RetrofitClient.getInstance().create(IPKService.class).getPkRecordList(offset, num);
    }

    public Observable<PKApplyEntity> applyPk(String invitee, String duration) {
        return RetrofitClient.getInstance().create(IPKService.class).startPK(invitee, duration);
    }
}
