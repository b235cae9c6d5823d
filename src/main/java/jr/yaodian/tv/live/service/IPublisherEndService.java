/*
 * Declares one Retrofit GET endpoint that loads live room info by room id as an RxJava Observable.
 */
package jr.yaodian.tv.live.service;

import com.torlavex.tv.data.LiveBeenEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IPublisherEndService {
    /**
     * 直播间信息
     */
    @GET("live/getLiveInfo")
    Observable<LiveBeenEntity> getLiveInfo(@Query("liveid") String liveid);
}
