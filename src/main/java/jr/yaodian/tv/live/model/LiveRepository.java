package jr.yaodian.tv.live.model;

import com.torlavex.tv.data.AudienceBeanEntity;
import com.torlavex.tv.data.BuyGuardBean;
import com.torlavex.tv.data.FollowedEntity;
import com.torlavex.tv.data.GuardProductEntity;
import com.torlavex.tv.data.GuardingListData;
import com.torlavex.tv.data.PatrollersBean;

import java.util.List;

import io.reactivex.Observable;
import jr.yaodian.tv.live.ILiveApi;
import jr.yaodian.tv.retrofit.RetrofitClient;

/**
 * The live room's top-user model, used by LiveTopUserViewModel: each request is the legacy live API's of the same answer type.
 */
public class LiveRepository {
    private static LiveRepository instance;

    public static synchronized LiveRepository getInstance() {
        if (instance == null) instance = new LiveRepository();
        return instance;
    }

    private ILiveApi api() {
        return RetrofitClient.getInstance().create(ILiveApi.class);
    }

    /** chat/getPatrollers: the room owner's patrollers. */
    public Observable<PatrollersBean> getPatrollers(String uid) {
        return api().pullControllerList(uid);
    }

    /** userGuard/getLiveGuardedList. */
    public Observable<List<GuardingListData>> getGuardings(String uid, String roomId) {
        return api().getGuardedList(uid, roomId);
    }

    /** userGuard/getGuard. */
    public Observable<List<GuardProductEntity>> getGuardProducts(String uid) {
        return api().pullGuardProductList(uid);
    }

    /** chat/getAudience. */
    public Observable<AudienceBeanEntity> getAudience(String roomId) {
        return api().getChatAudience(roomId);
    }

    /**
     * userGuard/buy (the guarded user, the room, the guard type); the price and length are the
     * caller's, kept on its side (the request names neither).
     */
    public Observable<BuyGuardBean> buyGuard(String roomId, String uid, int type, long price, int guardTime) {
        return api().buyGuard(uid, roomId, type);
    }

    /** follow/isFollowed for comma-separated user ids. */
    public Observable<FollowedEntity> getFollowStatus(String fids) {
        return api().getFollowStatus(fids);
    }
}
