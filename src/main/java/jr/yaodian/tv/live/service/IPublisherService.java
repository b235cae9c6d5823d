/*
 * Declares the Retrofit GET endpoints a broadcaster uses to control its session: pause, resume,
 * stop, restart, change SN, trace and heartbeat. Each returns Observable<Object>, so callers get
 * no typed model and act only on success or error.
 */
package jr.yaodian.tv.live.service;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every call takes the room id as a query parameter except traceLive, which sends only the entries
 * of its map.
 */
public interface IPublisherService {

    /**
     * 暂停直播
     */
    @GET("live/pause")
    Observable<Object> pauseLive(@Query("liveid") String liveid);

    /**
     * 恢复直播
     */
    @GET("live/resume")
    Observable<Object> resumeLive(@Query("liveid") String liveid);

    /**
     * 关闭直播
     */
    @GET("live/stop")
    Observable<Object> endLive(@Query("liveid") String liveid, @Query("stoptype") String stoptype, @Query("duration") String duration);

    /**
     * 重新开始直播
     */
    @GET("live/restart")
    Observable<Object> restartLive(@Query("liveid") String liveid, @Query("sn") String sn, @Query("partner") String partner);

    /**
     * 更换直播 SN
     */
    @GET("live/changeSN")
    Observable<Object> changeSNLive(@Query("liveid") String liveid, @Query("sn") String sn, @Query("partner") String partner);

    /**
     * 监视直播间信息
     */
    @GET("live/trace")
    Observable<Object> traceLive(@QueryMap Map<String, String> params);

    /**
     * 发送心跳
     */
    @GET("live/heartBeat")
    Observable<Object> heartBeatLive(@Query("liveid") String liveId);

}
