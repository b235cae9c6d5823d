package jr.yaodian.tv.data.network.api

import jr.yaodian.tv.data.model.upload.AddVideoEntity
import jr.yaodian.tv.data.model.video.CommentEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.model.video.VideoLikesEntity
import jr.yaodian.tv.data.network.BaseListResp
import jr.yaodian.tv.data.network.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VideoService {

    /**
     * 获取视频数据列表
     * @param ruralId 乡镇ID
     * @param printId 推荐作者UID
     * @param userId 被查看用户UID
     * @param offset 加载更多时最后一个视频ID
     * @param next 前/后一个视频ID
     */
    @GET("video/list")
    suspend fun getVideoList(@QueryMap parameter: Map<String, @JvmSuppressWildcards Any>): BaseResp<BaseListResp<VideoEntity>>

    /**
     * 获取视频推荐列表（无需登录）
     * @param ruralId 乡镇ID
     * @param size 获取视频数量
     * @param pageSize 获取视频页大小
     * @param num 获取视频
     */
    @GET("video/recommend/list")
    suspend fun getRecommendVideoList(@QueryMap parameter: Map<String, Any?>): BaseResp<BaseListResp<VideoEntity>>

    /**
     * 添加视频（视频上传后通知后台记录）
     * @param fileId 阿里云 fileId
     * @param ruralList 同时发送到的乡镇code列表
     * @param coverImg 视频封面图
     * @param title 视频标题（如有）
     * @param content 视频内容
     * @param type 视频类型 0-普通视频  1-三农视频
     * @param writeImg 是否生成水印图(0-是  1-否 默认为0)
     * @param duration 视频时长(秒)
     */
    @POST("video/add")
    suspend fun addVideo(@Body parameter: MutableMap<String, Any>): BaseResp<AddVideoEntity>

    /**
     * 获取视频详情
     * @param videoId 视频ID
     */
    @GET("video/info")
    suspend fun getVideoInfo(@Query("video_id") videoId: String): BaseResp<VideoEntity>

    /**
     * 获取我的视频列表
     * @param status 视频状态 0-待上传 1-审核中 2-通过 3-未通过 4-下架
     * @param offset 分页偏移
     * @param size 返回条数 默认10
     */
    @GET("video/list/my")
    suspend fun getMyVideoList(
        @Query("status") status: String = "", @Query("offset") offset: String = "",
        @Query("size") size: Int = 10): BaseResp<BaseListResp<VideoEntity>>

    /**
     * 删除视频
     * @param videoId 视频ID
     */
    @GET("video/del")
    suspend fun delVideo(@Query("video_id") videoId: String): BaseResp<Any>

    /**
     * 上下架视频
     * @param videoId 视频ID
     * @param status 操作类型 0-下架 1-上架
     */
    @GET("video/status/change")
    suspend fun changeVideoStatus(
        @Query("video_id") videoId: String, @Query("status") status: Int): BaseResp<Any>

    /**
     * 点赞视频
     * @param videoId 视频ID
     * @param isLike 是否点赞 0-取消点赞 1-点赞
     */
    @POST("video/likes")
    suspend fun likeVideo(@Body parameter: MutableMap<String, Any>): BaseResp<Any>

    /**
     * 检查视频点赞信息
     * @param videoIdList 视频ID列表
     */
    @POST("video/likes/check")
    suspend fun checkVideoLikes(@Body parameter: MutableMap<String, Any>)
    : BaseResp<BaseListResp<VideoLikesEntity>>

    /**
     * 获取评论列表
     * @param videoId 视频ID
     * @param offset 加载偏移量
     */
    @GET("video/comment/list")
    suspend fun getVideoCommentList(
        @Query("video_id") videoId: String, @Query("offset") offset: String): BaseResp<BaseListResp<CommentEntity>>

    /**
     * 添加评论
     * @param videoId 视频ID
     * @param comment 评论内容
     */
    @POST("video/comment/add")
    suspend fun addVideoComment(@Body parameter: MutableMap<String, Any>): BaseResp<Any>

    /**
     * 记录视频分享行为
     * @param videoId 视频ID
     * @param ruralId 乡镇ID（乡镇视频分享需带）
     * @param type 分享类型 0-分享到乡镇 1-分享到微信好友 2-分享到朋友圈 3-分享到QQ 4-分享到QQ空间 5-分享到新浪微博
     */
    @POST("video/share/report")
    suspend fun reportShareVideo(@Body parameter: MutableMap<String, Any>): BaseResp<Any>

    /**
     * 上报记录视频播放完成
     * @param videoId 视频ID
     */
    @POST("video/play/report")
    suspend fun reportVideoPlay(@Body parameter: MutableMap<String, Any>): BaseResp<Any>
}
