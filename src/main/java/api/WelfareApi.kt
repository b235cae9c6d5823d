/*
 * Lists a user's welfare projects and records. Three paged project lists keyed by fid share one
 * shape, while medals take only uid and donation records take type and fid, neither with paging.
 */
package api

import jr.yaodian.repository.model.user.PublicWelfareSimpleEntity
import jr.yaodian.repository.model.user.RecentCertEntity
import jr.yaodian.repository.model.user.RecentMedalEntity
import jr.yaodian.repository.network.BaseListResp
import jr.yaodian.repository.network.BaseResp

import retrofit2.http.GET
import retrofit2.http.Query

interface WelfareApi {
    /**
     * The donated, collected and liked lists differ only in path. offset is a string that the
     * caller passes through unchanged.
     */
    @GET("v2/gongyi/proj/my/donate/simplelist")
    suspend fun listDonatedProjects(
        @Query("fid") fid: String,
        @Query("offset") offset: String,
        @Query("size") size: Int
    ): BaseResp<BaseListResp<PublicWelfareSimpleEntity>>

    @GET("v2/gongyi/proj/my/collect/simplelist")
    suspend fun listCollectedProjects(
        @Query("fid") fid: String,
        @Query("offset") offset: String,
        @Query("size") size: Int
    ): BaseResp<BaseListResp<PublicWelfareSimpleEntity>>

    @GET("popular/medal/user/recent")
    suspend fun listRecentMedals(
        @Query("uid") uid: String
    ): BaseResp<BaseListResp<RecentMedalEntity>>

    @GET("v2/gongyi/proj/my/like/simplelist")
    suspend fun listLikedProjects(
        @Query("fid") fid: String,
        @Query("offset") offset: String,
        @Query("size") size: Int
    ): BaseResp<BaseListResp<PublicWelfareSimpleEntity>>

    /**
     * Neither parameter is nullable, so both always appear in the query, and the list is not
     * paged.
     */
    @GET("v2/gongyi/proj/donate/list")
    suspend fun listDonationRecords(
        @Query("type") type: Int,
        @Query("fid") fid: String
    ): BaseResp<BaseListResp<RecentCertEntity>>
}
