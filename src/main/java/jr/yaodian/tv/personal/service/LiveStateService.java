/*
 * Declares one Retrofit GET that sends user ids and a return type to feed/getActivingLive and
 * returns a FollowedEntity Observable.
 */
package jr.yaodian.tv.personal.service;

import com.torlavex.tv.data.FollowedEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveStateService {
    @GET("feed/getActivingLive")
    Observable<FollowedEntity> checkLiveStatus(@Query("uids") String uid, @Query("return_type") String type);
}
