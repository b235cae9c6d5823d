/*
 * Declares the Retrofit endpoints for SMS codes, the login variants, current-user lookup, token
 * refresh, following users, profile and phone changes, and logout. Every method is a suspend call
 * returning a BaseResp-wrapped body. The login, bind and oauth calls all decode to UserInfoEntity,
 * while getUserInfo fetches that type again by uid. refreshToken, getChangeRuralCount and logout
 * send no parameters of their own.
 */
package jr.yaodian.tv.data.network.api

import jr.yaodian.tv.data.model.login.ChangeRuralEntity
import jr.yaodian.tv.data.model.login.FollowEntity
import jr.yaodian.tv.data.model.login.OkEntity
import jr.yaodian.tv.data.model.login.RefreshTokenEntity
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.data.model.login.VerifiedEntity
import jr.yaodian.tv.data.network.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginService {

    /**
     * 发送验证码
     */
    @POST("sms/send")
    suspend fun sendSms(@Body parameter: MutableMap<String,Any?>):BaseResp<OkEntity>

    /**
     * 验证短信验证码错误
     */
    @POST("sms/verify")
    suspend fun smsVerify(@Body parameter: MutableMap<String,Any?>):BaseResp<VerifiedEntity>

    /**
     * 手机号/密码登录
     */
    @POST("user/login")
    suspend fun login(@Body parameter: MutableMap<String,Any?>):BaseResp<UserInfoEntity>

    /**
     * 手机号/验证码登录
     */
    @POST("user/bind")
    suspend fun bindUser(@Body parameter: MutableMap<String,Any?>):BaseResp<UserInfoEntity>

    /**
     * 第三方授权（微信/抖音/QQ）登录
     */
    @POST("user/oauth")
    suspend fun userAuth(@Body parameter: MutableMap<String,Any?>):BaseResp<UserInfoEntity>

    /**
     * 注册/登录/三方登录后获取当前用户信息
     */
    @GET("user/info")
    suspend fun getUserInfo(@Query("uid")uid :String):BaseResp<UserInfoEntity>

    /**
     * 刷新token
     */
    @GET("user/token/refresh")
    suspend fun refreshToken():BaseResp<RefreshTokenEntity>

    /**
     * 关注/取消关注用户
     * @param followUid 被关注用户Uid
     * @param isFollow 是否关注 1 关注 2 取消关注
     */
    @POST("user/follow")
    suspend fun followUser(@Body parameter:MutableMap<String,Any?>):BaseResp<FollowEntity>

    /**
     * 获取用户编辑更改乡镇剩余次数
     */
    @GET("user/change/rural")
    suspend fun getChangeRuralCount():BaseResp<ChangeRuralEntity>


    /**
     * 修改手机号
     * @param phone 手机号
     * @param code 验证码
     */
    @POST("user/mobile/change")
    suspend fun mobileChange(@Body parameter:MutableMap<String,Any?>):BaseResp<Any>

    /**
     * 编辑用户信息
     * @param nickname 昵称
     * @param avatar 头像
     * @param sex 性别1:男,2:女
     */
    @POST("user/edit")
    suspend fun editUserInfo(@Body parameter: MutableMap<String, Any?>):BaseResp<OkEntity>

    /**
     * 用户登出
     */
    @GET("user/logout")
    suspend fun logout():BaseResp<Any>
}
