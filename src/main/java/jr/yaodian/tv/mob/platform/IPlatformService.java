package jr.yaodian.tv.mob.platform;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The WeChat platforms' login request: WeChat's OAuth exchange of a login
 * code for an access token, the request of the program's `app.social.WeChatApiService` (same path
 * and queries), answered as the fields the platforms read.
 */
public interface IPlatformService {
    @GET("sns/oauth2/access_token")
    Observable<WeChatInfo> getWeChatAccessToken(@Query("appid") String appid, @Query("secret") String secret,
                                                @Query("code") String code, @Query("grant_type") String grantType);

    /** The token answer: access token, the user's open id and union id. */
    class WeChatInfo {
        private String access_token;
        private String openid;
        private String unionid;

        public String getAccess_token() {
            return access_token;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUnionid() {
            return unionid;
        }
    }
}
