/*
 * Retrofit interface for the splash screen's requests: a config fetch by name list, a form-encoded
 * region lookup, a fast login that takes no parameters, and a profile fetch by uid, each returned
 * as an RxJava Observable.
 */
package jr.yaodian.tv.splash.model;

import com.torlavex.tv.data.ProfileBean;
import com.torlavex.tv.data.RegionEntity;
import com.torlavex.tv.data.SplashBeen;
import com.torlavex.tv.data.UserInfoBeen;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SplashService {

    @GET("config/gets")
    Observable<SplashBeen> getConfig(@Query("names") String names);

    @FormUrlEncoded
    @POST("system/getConfig")
    Observable<RegionEntity> getRegion(@Field("lng") double lng, @Field("lag") double lat,
                                       @Field("countryCode") String countryCode);

    @GET("user/fastLogin")
    Observable<UserInfoBeen> fastLogin();

    @GET("profile/getProfile")
    Observable<ProfileBean> getProfile(@Query("uid")String uid);
}
