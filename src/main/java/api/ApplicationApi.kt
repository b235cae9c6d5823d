/*
 * Declares Retrofit suspend calls for app startup data and the application list. Each call builds
 * a GET whose query string comes from its parameters, and Retrofit parses the JSON reply into a
 * BaseResp of the named entity.
 */
package api

import jr.yaodian.repository.model.home.AppListEntity
import jr.yaodian.repository.model.home.StartUpEntity
import jr.yaodian.repository.network.BaseResp

import retrofit2.http.GET
import retrofit2.http.Query

interface ApplicationApi {
    @GET("v2/application/startup")
    suspend fun fetchStartupInfo(
        @Query("app") app: Int,
        @Query("version") version: Int,
        @Query("device_type") deviceType: Int,
        @Query("os_type") osType: String,
        @Query("app_version") appVersion: Int
    ): BaseResp<StartUpEntity>

    @GET("v2/application/list")
    suspend fun fetchAppList(
        @Query("type") type: Int,
        @Query("device_type") deviceType: Int,
        @Query("user_id") userId: String,
        @Query("os_type") osType: String,
        @Query("app_version") appVersion: Int
    ): BaseResp<AppListEntity>

    /**
     * Hits the same path as fetchAppList but leaves out type and user_id, so the server gets only
     * the three device fields.
     */
    @GET("v2/application/list")
    suspend fun fetchAppListSimple(
        @Query("device_type") deviceType: Int,
        @Query("os_type") osType: String,
        @Query("app_version") appVersion: Int
    ): BaseResp<AppListEntity>
}
