/*
 * Declares the Retrofit endpoints for app config, region and rural-town lookups, joining and
 * following towns, town members, banners, share links, feedback and search. Retrofit builds the
 * implementation from the annotations. Each method is a suspend call that returns the decoded body
 * wrapped in BaseResp, or throws on a non-2xx response. The methods share no state and can be
 * called in any order, but getRegionList needs a parent_code from the level above the one it asks
 * for, per its KDoc.
 */
package jr.yaodian.tv.data.network.api

import jr.yaodian.tv.data.model.home.BannerEntity
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.data.model.home.SearchEntity
import jr.yaodian.tv.data.model.login.AppConfigEntity
import jr.yaodian.tv.data.model.login.FollowEntity
import jr.yaodian.tv.data.model.login.OkEntity
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.repository.model.user.ShareEntity
import jr.yaodian.tv.data.model.rural.RuralDetailEntity
import jr.yaodian.tv.data.network.BaseListResp
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.data.network.ListResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonService {

    /**
     * 获取 APP 配置
     */
    @GET("public/app/config")
    suspend fun getAppConfig():BaseResp<AppConfigEntity>


    /**
     * 获取省市县地域列表
     * @param level Int 当前地域级别 0-省 1-市 2-县
     * @param parent_code String 上一级地域编码（根据 level判断 此处是省份/市的代码）
     */
    @GET("region/list")
    suspend fun getRegionList(@Query("level") level: Int, @Query("parent_code") parent_code: String): BaseResp<BaseListResp<RuralEntity>>


    /**
     * 用户加入乡镇
     * @param ruralId 乡镇代码
     */
    @POST("user/rural/join")
    suspend fun joinRural(@Body parameter:MutableMap<String,Any>):BaseResp<OkEntity>


    /**
     * 关注乡镇
     * @param ruralId 乡镇代码
     * @param isFollow 是否关注 1 关注 2 取消关注
     */
    @POST("rural/follow")
    suspend fun followRural(@Body parameter:MutableMap<String,Any>):BaseResp<FollowEntity>

    /**
     * 获取热门乡镇
     */
    @GET("rural/hot/list")
    suspend fun getHotRuralList(@Query("more") more: Boolean = false):BaseResp<BaseListResp<RuralEntity>>

    /**
     * 获取乡镇详情
     * @param ruralId 乡镇代码
     */
    @GET("rural/info")
    suspend fun getRuralInfo(@Query("rural_id")ruralId: String):BaseResp<RuralDetailEntity>

    /**
     * 乡镇成员列表
     */
    @GET("rural/members")
    suspend fun getRuralMembers(@Query("rural_id")ruralId: String,
                                @Query("offset")offset: String,
                                @Query("size")size: String
    ):BaseResp<ListResp<UserInfoEntity>>

    /**
     * 首页轮播图
     */
    @GET("public/banners")
    suspend fun getBanners():BaseResp<BaseListResp<BannerEntity>>

    /**
     * 获取分享链接
     */
    @GET("public/share/link")
    suspend fun getShareLink(
        @Query("rural_id")ruralId :String = "",
        @Query("video_id")videoId :String = "",
        @Query("type")type :String = "",
        @Query("platform")platform :String = "0"):BaseResp<ShareEntity>

    /**
     * 意见反馈
     */
    @POST("public/complaint/add")
    suspend fun addComplaint(@Body parameter:MutableMap<String,Any>):BaseResp<Any>

    /**
     * 首页搜索
     */
    @GET("search")
    suspend fun searchInfo(@Query("keyword")content: String, @Query("type")type: String, @Query("offset")offset: String, @Query("size")size: String):BaseResp<SearchEntity>
}
