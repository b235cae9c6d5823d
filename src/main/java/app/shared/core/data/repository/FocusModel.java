/*
 * Serves follow and unfollow requests from one lazily made shared instance. Every public method
 * goes through service(), which builds a FocusUtilService proxy on each call, and returns the
 * Observable for the caller to subscribe.
 */
package app.shared.core.data.repository;

import com.torlavex.tv.data.FollowedEntity;

import io.reactivex.Observable;
import jr.yaodian.tv.personal.service.FocusUtilService;
import jr.yaodian.tv.po.POFocus;
import jr.yaodian.tv.retrofit.RetrofitClient;

/** The legacy screens' FocusModel: each request goes to the backend through its Retrofit service. */
public class FocusModel {
    private static FocusModel instance;

    public static synchronized FocusModel getInstance() {
        if (instance == null) instance = new FocusModel();
        return instance;
    }

    public static FocusModel create() {
        return getInstance();
    }

    private FocusUtilService service() {
        return RetrofitClient.getInstance().create(FocusUtilService.class);
    }

    public Observable<POFocus> followUser(String uid) {
        return service().followUser(uid);
    }

    /**
     * Uses the same followUser endpoint as above, through the overload that also carries the
     * room's liveid.
     */
    public Observable<POFocus> followUserInLive(String uid, String liveid) {
        return service().followUser(uid, liveid);
    }

    public Observable<POFocus> unfollowUser(String uid) {
        return service().followCancel(uid);
    }

    /**
     * Tells whether uid is followed, as a FollowedEntity from isFollowed.
     */
    public Observable<FollowedEntity> checkFollowed(String uid) {
        return service().isFollowed(uid);
    }
}
