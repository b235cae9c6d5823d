/*
 * Declares Retrofit suspend endpoints for account and profile features: contact changes, SMS
 * codes, public and own user info, account cancellation, cover and avatar choices, profile edits,
 * entry preload, logout, follow relations, complaints and payment authorization info. Most write
 * calls send a free-form string-keyed map as the JSON body, so the field names are fixed only by
 * each caller. The sendSms and loadEntry maps declare Any? values and so accept null entries,
 * while the others take non-null values. Every response comes inside BaseResp, and list endpoints
 * add a BaseListResp layer inside it.
 */
package api

import jr.yaodian.repository.model.user.AuthInfoEntity
import jr.yaodian.repository.model.user.AvatarEntity
import jr.yaodian.repository.model.user.ContactListEntity
import jr.yaodian.repository.model.user.CoverListEntity
import jr.yaodian.repository.model.user.FollowEntity
import jr.yaodian.repository.model.user.LoadEntryEntity
import jr.yaodian.repository.model.user.UserInfoEntity
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import jr.yaodian.repository.network.BaseListResp
import jr.yaodian.repository.network.BaseResp
import jr.yaodian.repository.network.OkEntity

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 用户模块相关接口
 */
interface UserApi {
    // 获取通讯录变更
    @GET("v2/friend/contact_list")
    suspend fun getContactList(@Query("ver") ver: String): BaseResp<ContactListEntity>
    // 验证码发送接口
    @JvmSuppressWildcards @POST("v2/sms/send")
    suspend fun sendSms(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResp<OkEntity>
    // 用户信息获取
    @JvmSuppressWildcards @POST("v2/user/info/public")
    suspend fun getPublicUserInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<UserInfoEntity>

    @JvmSuppressWildcards @POST("v2/user/info/simple")
    suspend fun getSimpleUserInfos(@Body body: Map<String, Any>): BaseResp<BaseListResp<UserInfoSimpleEntity>>

    /**
     * The response is typed BaseResp<Any>, so a caller can only check the wrapper's status and
     * cannot read a typed result from it.
     */
    @JvmSuppressWildcards @POST("v2/user/cancel")
    suspend fun cancelAccount(@Body body: Map<String, Any>): BaseResp<Any>

    @POST("v2/user/set-cover")
    suspend fun setCover(@Body body: Map<String, Int>): BaseResp<OkEntity>

    // 修改用户信息
    @JvmSuppressWildcards @POST("v2/user/edit")
    suspend fun editUser(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<Any>
    // 预加载
    @JvmSuppressWildcards @POST("entry/load")
    suspend fun loadEntry(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResp<LoadEntryEntity>
    /**
     * 登出接口
     */
    @GET("auth/logout")
    suspend fun logout(@Query("push_device") pushDevice: String): BaseResp<LoadEntryEntity>
    /**
     * 封面图列表
     */
    @GET("v2/user/cover-list")
    suspend fun getCoverList(): BaseResp<BaseListResp<CoverListEntity>>
    /**
     * 设置头像
     */
    @JvmSuppressWildcards
    @POST("v2/user/set-avatar")
    suspend fun setAvatar(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<OkEntity>
    // 用户信息获取
    @JvmSuppressWildcards @POST("v2/user/info/my")
    suspend fun getMyUserInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResp<UserInfoEntity>
    /**
     * 关注
     */
    @GET("v2/relation/follow")
    suspend fun follow(@Query("fid") fid: String,
                        @Query("app_id") appId: String): BaseResp<FollowEntity>
    /**
     * 用户投诉接口
     */
    @JvmSuppressWildcards @POST("public/complaint/add")
    suspend fun addComplaint(@Body body: Map<String, Any>): BaseResp<Any>
    /**
     * 获取头像列表
     */
    @GET("v2/user/avatar-list")
    suspend fun getAvatarList(): BaseResp<BaseListResp<AvatarEntity>>
    /**
     * 获取支付授权信息
     */
    @GET("withdraw/buildpayauthinfo")
    suspend fun getPayAuthInfo(@Query("pay_type") payType: Int): BaseResp<AuthInfoEntity>
    /**
     * 取消关注
     */
    @GET("v2/relation/unfollow")
    suspend fun unfollow(@Query("fid") fid: String,
                         @Query("app_id") appId: String): BaseResp<FollowEntity>
}
