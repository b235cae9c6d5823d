package jr.yaodian.repository.model.video

/**
 * 视频最小合成时长
 * */
const val VIDEO_DEFAULT_MIN_DURATION = 2

/**
 * 视频最大合成时长
 * */
const val VIDEO_DEFAULT_MAX_DURATION = 60

/**
 * This is the data store key for video parameters; a new value leaves entries saved under the old
 * key unread.
 */
const val DATA_STORE_RECORD_VIDEO_PARAMS = "global_video_params"
