/*
 * Declares the home-screen Retrofit calls: label config, product release, task and notice paging,
 * banners, ads, side menu, service articles, and place lookups that pass coordinates as strings.
 * Calls with a map body mark the value type with @JvmSuppressWildcards so the Java signature has
 * no wildcard, which Retrofit needs before it accepts the parameter.
 */
package api

import jr.yaodian.repository.model.home.AdsEntity
import jr.yaodian.repository.model.home.AdsListResp
import jr.yaodian.repository.model.home.BannerEntity
import jr.yaodian.repository.model.home.BannerNoticeEntity
import jr.yaodian.repository.model.home.ConfigLabelEntity
import jr.yaodian.repository.model.home.DailyKindnessEntity
import jr.yaodian.repository.model.home.NearLocationEntity
import jr.yaodian.repository.model.home.ReleaseResultEntity
import jr.yaodian.repository.model.home.ReverseGeoEntity
import jr.yaodian.repository.model.home.ServiceCenterEntity
import jr.yaodian.repository.model.home.SideMenu
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.repository.network.BaseListResp
import jr.yaodian.repository.network.BaseResp
import jr.yaodian.repository.network.ListResp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {
    @GET("v2/deal/config/label")
    suspend fun fetchConfigLabels(
        @Query("type") type: Int
    ): BaseResp<List<ConfigLabelEntity>>

    /**
     * Values may be null here, unlike fetchAds, whose map type allows only non-null values.
     */
    @POST("v2/deal/product/release")
    suspend fun releaseProduct(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResp<ReleaseResultEntity>

    /**
     * Returns a ListResp rather than the BaseListResp used by the banner and notice lists, so the
     * paged shape differs between these calls.
     */
    @GET("v2/deal/homepage/list")
    suspend fun fetchHomeTasks(
        @Query("size") size: Int,
        @Query("offset") offset: String
    ): BaseResp<ListResp<TaskEntity>>

    @GET("v2/srd/public/banners")
    suspend fun fetchBanners(): BaseResp<BaseListResp<BannerEntity>>

    @GET("v2/srd/noticemsg/list")
    suspend fun fetchBannerNotices(
        @Query("offset") offset: String,
        @Query("size") size: Int
    ): BaseResp<BaseListResp<BannerNoticeEntity>>

    /**
     * Retrofit omits either coordinate when it is null. The path has no v2 prefix, unlike most
     * calls here.
     */
    @GET("activity/everyDayTask")
    suspend fun fetchDailyKindness(
        @Query("lon") lon: String?,
        @Query("lat") lat: String?
    ): BaseResp<DailyKindnessEntity>

    /**
     * Unlike searchPlaces, this also narrows the search by region. Both return a plain list rather
     * than a paged wrapper.
     */
    @GET("v2/srd/baidu/map/inputPrompt")
    suspend fun suggestPlaces(
        @Query("query") query: String,
        @Query("region") region: String,
        @Query("lng") lng: String,
        @Query("lat") lat: String
    ): BaseResp<List<NearLocationEntity>>

    @GET("v2/srd/baidu/map/placeSearch")
    suspend fun searchPlaces(
        @Query("query") query: String,
        @Query("lng") lng: String,
        @Query("lat") lat: String
    ): BaseResp<List<NearLocationEntity>>

    @GET("v2/srd/baidu/map/reverseGeocoding")
    suspend fun reverseGeocode(
        @Query("lng") lng: String,
        @Query("lat") lat: String
    ): BaseResp<ReverseGeoEntity>

    @POST("advert/list")
    suspend fun fetchAds(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResp<AdsListResp<AdsEntity>>

    @GET("v2/srd/side_menu")
    suspend fun fetchSideMenu(): BaseResp<BaseListResp<SideMenu>>

    @GET("v2/srd/article/list")
    suspend fun fetchServiceArticles(
        @Query("type") type: Int
    ): BaseResp<BaseListResp<ServiceCenterEntity>>
}
