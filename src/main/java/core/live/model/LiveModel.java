/*
 * One shared LiveModel wraps the live room's backend calls. Reading a live's info goes through
 * IPublisherEndService, while heartbeat, pause, resume, stats, stream change and ending go through
 * IPublisherService. Each method gets its service from RetrofitClient when called and returns the
 * Observable without subscribing, so the caller chooses threads and subscription.
 */
package core.live.model;

import io.reactivex.Observable;
import java.util.Map;
import com.torlavex.tv.data.LiveBeenEntity;
import jr.yaodian.tv.live.service.IPublisherEndService;
import jr.yaodian.tv.live.service.IPublisherService;
import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' LiveModel: each request goes to the backend through its Retrofit service. */
public class LiveModel {
    private static LiveModel instance;

    /**
     * Created on the first call; synchronized so that threads racing on that first call still
     * share one instance.
     */
    public static synchronized LiveModel getInstance() {
        if (instance == null) instance = new LiveModel();
        return instance;
    }

    /**
     * Returns the same shared instance as getInstance, not a new model.
     */
    public static LiveModel create() {
        return getInstance();
    }

    public Observable<LiveBeenEntity> fetchLive(String liveId) {
        return RetrofitClient.getInstance().create(IPublisherEndService.class).getLiveInfo(liveId);
    }

    public Observable<Object> heartbeat(String liveId) {
        return RetrofitClient.getInstance().create(IPublisherService.class).heartBeatLive(liveId);
    }

    public Observable<Object> pause(String liveid) {
        return RetrofitClient.getInstance().create(IPublisherService.class).pauseLive(liveid);
    }

    public Observable<Object> resume(String liveid) {
        return RetrofitClient.getInstance().create(IPublisherService.class).resumeLive(liveid);
    }

    /** The stream statistics report (`live/trace`). */
    public Observable<Object> reportStats(Map<String, String> params) {
        return RetrofitClient.getInstance().create(IPublisherService.class).traceLive(params);
    }

    /** Moves the live to the link's stream (`live/changeSN`: the live id, its sn and partner). */
    public Observable<Object> sendLinkRequest(String liveid, String sn, String partner) {
        return RetrofitClient.getInstance().create(IPublisherService.class).changeSNLive(liveid, sn, partner);
    }

    /**
     * stoptype and duration are passed to endLive as strings, unchanged and in this order.
     */
    public Observable<Object> stop(String liveid, String stoptype, String duration) {
        return RetrofitClient.getInstance().create(IPublisherService.class).endLive(liveid, stoptype, duration);
    }
}
