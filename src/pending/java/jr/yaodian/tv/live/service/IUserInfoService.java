package jr.yaodian.tv.live.service;

import com.torlavex.tv.data.BlockedEntity;
import com.torlavex.tv.data.UserInfoBeen;

import e.a.d_2;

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
    d_2<UserInfoBeen> getUserInfo(@Query("uid") String uid);

    /**
     * 添加拉黑
     */
    @GET("blocked/add")
    d_2<Object> addBlocked(@Query("liveid") String liveid, @Query("bid") String bid);

    /**
     * 取消拉黑
     */
    @GET("blocked/cancel")
    d_2<Object> cancelBlocked(@Query("liveid") String liveid, @Query("bid") String bid);

    /**
     * 判断是否被拉黑
     */
    @GET("blocked/isblocked")
    d_2<BlockedEntity> checkBlockStatus(@Query("uid") String uid, @Query("bid") String bid);
}
