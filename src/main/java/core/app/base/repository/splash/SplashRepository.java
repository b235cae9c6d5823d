/*
 * Gives one shared SplashRepository, made lazily on the first request, and create() is another
 * name for getInstance(). Each request builds a SplashService from the shared RetrofitClient and
 * returns its Observable. fastLogin takes no arguments, and getRegion passes the position and
 * country code through.
 */
package core.app.base.repository.splash;

import com.torlavex.tv.data.ProfileBean;
import com.torlavex.tv.data.RegionEntity;
import com.torlavex.tv.data.SplashBeen;
import com.torlavex.tv.data.UserInfoBeen;
import io.reactivex.Observable;
import jr.yaodian.tv.retrofit.RetrofitClient;
import jr.yaodian.tv.splash.model.SplashService;

/** The legacy screens' SplashRepository: each request goes to the backend through its Retrofit service. */
public class SplashRepository {
    private static SplashRepository instance;

    public static synchronized SplashRepository getInstance() {
        if (instance == null) instance = new SplashRepository();
        return instance;
    }

    public static SplashRepository create() {
        return getInstance();
    }

    public Observable<UserInfoBeen> fastLogin() {
        return RetrofitClient.getInstance().create(SplashService.class).fastLogin();
    }

    /**
     * Longitude comes before latitude, both here and in the service call.
     */
    public Observable<RegionEntity> getRegion(double lng, double lat, String countryCode) {
        return RetrofitClient.getInstance().create(SplashService.class).getRegion(lng, lat, countryCode);
    }
}
