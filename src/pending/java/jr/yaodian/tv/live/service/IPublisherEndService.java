package jr.yaodian.tv.live.service;

import com.torlavex.tv.data.LiveBeenEntity;

import e.a.d_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Declares the same live/getLiveInfo request as ILivePlay.getLiveInfo.
 */
public interface IPublisherEndService {
    /**
     * 直播间信息
     */
    @GET("live/getLiveInfo")
    d_2<LiveBeenEntity> getLiveInfo(@Query("liveid") String liveid);
}
