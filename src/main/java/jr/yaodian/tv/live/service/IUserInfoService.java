package jr.yaodian.tv.live.service;

import com.torlavex.tv.data.BlockedEntity;
import com.torlavex.tv.data.UserInfoBeen;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 用户信息 + 拉黑
 */

public interface IUserInfoService {

    /**
     * 用户信息
     *
     * @param uid 用户id
     */
    @GET("user/getUserInfo")
    Observable<UserInfoBeen> getUserInfo(@Query("uid") String uid);

    /**
     * 添加拉黑
     */
    @GET("blocked/add")
    Observable<Object> addBlocked(@Query("liveid") String liveid, @Query("bid") String bid);

    /**
     * 取消拉黑
     */
    @GET("blocked/cancel")
    Observable<Object> cancelBlocked(@Query("liveid") String liveid, @Query("bid") String bid);

    /**
     * 判断是否被拉黑
     */
    @GET("blocked/isblocked")
    Observable<BlockedEntity> checkBlockStatus(@Query("uid") String uid, @Query("bid") String bid);
}
