package jr.yaodian.tv.personal.service;

import com.torlavex.tv.data.FollowedEntity;

import e.a.d_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveStateService {
    /**
     * The single uid string is sent under the query key uids.
     */
    @GET("feed/getActivingLive")
    d_2<FollowedEntity> checkLiveStatus(@Query("uids") String uid, @Query("return_type") String type);
}
