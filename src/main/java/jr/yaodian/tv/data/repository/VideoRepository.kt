/*
 * Wraps the video network service for the app's video features: listing, details, likes, play and
 * share reporting, comments, upload and deletion. Every public method is a suspend call that runs
 * one service request inside getBaseRespResult and returns that helper's BaseResp. Callers' string
 * IDs are converted to Int, and arguments are packed into maps or passed through directly. The
 * three list methods also start cover-image preloading with the injected Context before returning
 * the response.
 */
package jr.yaodian.tv.data.repository

import android.content.Context
import com.telbevex.common.base.IRepository
import com.telbevex.common.image.preload
import jr.yaodian.tv.data.model.login.LocationEntity
import jr.yaodian.tv.data.model.upload.AddVideoEntity
import jr.yaodian.tv.data.model.video.CommentEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.model.video.VideoLikesEntity
import jr.yaodian.tv.data.network.BaseListResp
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.data.network.getBaseRespResult
import jr.yaodian.tv.data.network.api.VideoService
import jr.yaodian.tv.extension.DataStore
import javax.inject.Inject

/**
 * Keeps only the injected service and Context; no request state is stored between calls.
 */
class VideoRepository @Inject constructor(
	private val videoService: VideoService,
	private val context: Context
) : IRepository {

	private fun preload() {
	}

	override fun onCleared() {
	}

	/**
	 * 获取推荐视频列表
	 */
	suspend fun getRecommendVideoList(
		offset: String = "",
		size: String = "20"
	): BaseResp<BaseListResp<VideoEntity>> {
		return getBaseRespResult {
			// The saved location is read with a default LocationEntity(); the safe calls below
			// still allow for a null result, in which case null coordinates go into the map.
			val entity = DataStore.store {
				it.decodeParcelable("location", LocationEntity::class.java, LocationEntity())
			}
			val resp = videoService.getRecommendVideoList(
				mutableMapOf(
					"longitude" to entity?.longitude,
					"latitude" to entity?.latitude,
					"offset" to offset,
					"size" to size
				)
			)
			// 预加载封面图
			if (resp.success) {
				// Preloading runs only on success and is skipped when data or its list is null;
				// the response object itself is returned unchanged.
				resp.data?.list?.forEach {
					context.preload(it.coverUrl, null)
				}
			}
			resp
		}
	}

	/**
	 * 获取视频列表
	 */
	suspend fun getVideoList(
		type: String = "",
		uid: String = "",// 用户ID
		ruralId: String = "",// 乡村ID
		keyword: String = "",// 搜索关键词
		status: String = "0",
		startTime: String = "",
		endTime: String = "",
		offset: String = "",
		size: String = "20"
	): BaseResp<BaseListResp<VideoEntity>> {
		return getBaseRespResult {
			// Every filter key is always sent, including defaulted values, so the service receives
			// the same nine keys on each call.
			val resp = videoService.getVideoList(
				mutableMapOf(
					"type" to type,
					"uid" to uid,
					"rural_id" to ruralId,
					"keyword" to keyword,
					"status" to status,
					"start_time" to startTime,
					"end_time" to endTime,
					"offset" to offset,
					"size" to size
				)
			)
			if (resp.success) {
				resp.data?.list?.forEach {
					context.preload(it.coverUrl, null)
				}
			}
			resp
		}
	}

	/**
	 * 获取我的视频列表
	 */
	suspend fun getMyVideoList(
		status: String = "",
		offset: String = "0",
		size: Int = 10
	): BaseResp<BaseListResp<VideoEntity>> {
		return getBaseRespResult {
			// Unlike the other list calls, these values are passed as separate arguments rather
			// than a map, and size stays an Int.
			val resp = videoService.getMyVideoList(status, offset, size)
			if (resp.success) {
				resp.data?.list?.forEach {
					context.preload(it.coverUrl, null)
				}
			}
			resp
		}
	}

	/**
	 * 获取视频详情
	 */
	suspend fun getVideoInfo(videoId: String): BaseResp<VideoEntity> {
		return getBaseRespResult {
			videoService.getVideoInfo(videoId)
		}
	}

	/**
	 * 批量获取视频点赞状态
	 */
	suspend fun checkVideoLikes(ids: IntArray): BaseResp<BaseListResp<VideoLikesEntity>> {
		return getBaseRespResult {
			// The IntArray is turned into a List<Int> under a single "video_ids" key, so one
			// request covers all IDs.
			videoService.checkVideoLikes(
				mutableMapOf(
					"video_ids" to ids.toList()
				)
			)
		}
	}

	/**
	 * 上报视频播放信息
	 */
	suspend fun reportVideoPlay(
		videoId: String,
		visitorId: String,
		startTime: Long,
		duration: Long,
		isFinish: Boolean = false
	): BaseResp<Any> {
		return getBaseRespResult {
			// videoId.toInt() runs inside the helper block, so a non-numeric id throws
			// NumberFormatException there; the start time is sent as play_time.
			videoService.reportVideoPlay(
				mutableMapOf(
					"visitor_id" to visitorId,
					"video_id" to videoId.toInt(),
					"duration" to duration,
					"play_time" to startTime,
					"finish" to isFinish
				)
			)
		}
	}

	/**
	 * 视频点赞 or 取消
	 */
	suspend fun likeVideo(videoId: String, value: Int): BaseResp<Any> {
		return getBaseRespResult {
			// One endpoint serves both like and cancel, with value chosen by the caller.
			videoService.likeVideo(
				mutableMapOf(
					"video_id" to videoId.toInt(),
					"value" to value
				)
			)
		}
	}

	/**
	 * 修改视频状态
	 */
	suspend fun changeVideoStatus(videoId: String, status: Int): BaseResp<Any> {
		return getBaseRespResult {
			videoService.changeVideoStatus(videoId, status)
		}
	}

	/**
	 * 上报分享视频
	 */
	suspend fun reportShareVideo(videoId: String): BaseResp<Any> {
		return getBaseRespResult {
			videoService.reportShareVideo(
				mutableMapOf(
					"video_id" to videoId.toInt()
				)
			)
		}
	}

	/**
	 * 获取视频评论列表
	 */
	suspend fun getVideoCommentList(videoId: String, offset: String): BaseResp<BaseListResp<CommentEntity>> {
		return getBaseRespResult {
			videoService.getVideoCommentList(videoId, offset)
		}
	}

	/**
	 * 添加视频评论
	 */
	suspend fun addVideoComment(videoId: String, content: String): BaseResp<Any> {
		return getBaseRespResult {
			videoService.addVideoComment(
				mutableMapOf(
					"video_id" to videoId.toInt(),
					"content" to content
				)
			)
		}
	}

	/**
	 * 添加视频
	 */
	suspend fun addVideo(
		file_id: String,
		cover_id: String,
		duration: Long,
		width: String,
		height: String,
		title: String,
		topic: String,
		point: String,
	): BaseResp<AddVideoEntity> {
		return getBaseRespResult {
			// Numeric strings are parsed with toInt(), and duration is narrowed from Long, so it
			// must fit in Int; for example, 3000000000 becomes -1294967296.
			videoService.addVideo(
				mutableMapOf(
					"file_id" to file_id.toInt(),
					"cover_id" to cover_id.toInt(),
					"duration" to duration.toInt(),
					"width" to width.toInt(),
					"height" to height.toInt(),
					"title" to title,
					"topic" to topic,
					"point" to point
				)
			)
		}
	}

	/**
	 * 删除视频
	 */
	suspend fun delVideo(video_id: String): BaseResp<Any> {
		return getBaseRespResult {
			// The id string is passed through as is, with no numeric conversion, unlike
			// addVideoComment or likeVideo.
			videoService.delVideo(video_id)
		}
	}
}
