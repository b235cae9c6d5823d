/*
 * Declares Retrofit GET endpoints for following a user, cancelling a follow and checking follow
 * state, each returning an RxJava Observable. Both followUser overloads hit follow/add; the second
 * also sends a liveid query.
 */
package jr.yaodian.tv.personal.service;

import com.torlavex.tv.data.FollowedEntity;

import io.reactivex.Observable;

import jr.yaodian.tv.po.POFocus;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FocusUtilService {
    @GET("follow/add")
    Observable<POFocus> followUser(@Query("uid") String uid);

    @GET("follow/add")
    Observable<POFocus> followUser(@Query("uid") String uid, @Query("liveid") String liveid);

    @GET("follow/cancel")
    Observable<POFocus> followCancel(@Query("uid") String uid);

    @GET("follow/isFollowed")
    Observable<FollowedEntity> isFollowed(@Query("fids") String fid);
}
