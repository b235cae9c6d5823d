package api

import jr.yaodian.repository.model.video.ActivityEntity
import jr.yaodian.repository.model.video.AudioMaterialEntity
import jr.yaodian.repository.model.video.LabelList
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.repository.model.video.OverlyMaterialEntity
import jr.yaodian.repository.model.video.SaveMusic
import jr.yaodian.repository.model.video.TopicEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.repository.network.BaseListResp
import jr.yaodian.repository.network.BaseResp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 视频音乐相关接口
 */
interface VideoApi {

    /*
    * 视频音乐部分
    */
    /*====================== 视频音乐 ======================*/
    /*
    * 音频素材列表
    */
    @GET("audio/material/list")
    suspend fun getAudioMaterials(@Query("material_type") materialType: Int,
                                  @Query("offset") offset: String,
                                  @Query("size") size: Int): BaseResp<BaseListResp<AudioMaterialEntity>>
    /*
    *  activity/list
    */
    @GET("activity/list")
    suspend fun getActivities(): BaseResp<BaseListResp<ActivityEntity>>
    /*
    * 话题列表
    */
    @GET("topic/list")
    suspend fun getTopics(@Query("limit") limit: String): BaseResp<BaseListResp<TopicEntity>>

    /*
    * 音乐标签列表
    */
    @GET("audio/label/list")
    suspend fun getMusicLabels(@Query("offset") offset: String,
                               @Query("size") size: Int): BaseResp<BaseListResp<LabelList>>
    /*
    * 标签下的的音乐列表
    */
    @GET("audio/list")
    suspend fun getMusicByLabel(@Query("label_id") labelId: Int,
                                @Query("offset") offset: String,
                                @Query("size") size: Int): BaseResp<BaseListResp<MusicEntity>>
    /*
    * 收藏的音乐列表
    */
    @GET("audio/collection/list")
    suspend fun getCollectedMusic(@Query("uid") uid: Int,
                                  @Query("offset") offset: String,
                                  @Query("size") size: Int): BaseResp<BaseListResp<MusicEntity>>
    /*
    * 音乐收藏
    */
    @POST("audio/collection")
    suspend fun collectMusic(@Body body: Map<String, Int>): BaseResp<SaveMusic>

    /*
     * 话题点击事件
     */
    @GET("topic/click")
    suspend fun clickTopic(@Query("topic_id") topic_id: String): BaseResp<Any>

    /*
   * 视频信息
   */
    @GET("video/info")
    suspend fun getVideoInfo(@Query("video_id") videoId: String): BaseResp<VideoEntity>

    /*
    * 置顶我的视频
    */
    @GET("video/settop/my")
    suspend fun getMyPinnedVideo(@Query("video_id") videoId: String,@Query("status") status: String): BaseResp<Any>

    /*
    * 混剪材料接口
    */
    @GET("audio/material/listV2")
    suspend fun getOverlyMaterials(@Query("material_type") materialType: Int,
                                   @Query("offset") offset: String,
                                   @Query("size") size: Int): BaseResp<BaseListResp<OverlyMaterialEntity>>
}
