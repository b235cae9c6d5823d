package jr.yaodian.repository.model.video

/**
 * 歌曲资源传参key
 */
internal const val CHOOSE_MUSIC_ENTITY = "music_entity"
/**
 * 音乐裁剪时长
 */
internal const val CHOOSE_MUSIC_CLIP_DURATION = "music_clip_duration"
/**
 * 音乐来自编辑页
 */
internal const val CHOOSE_MUSIC_FROM_EDIT = "from_edit"


/**
 * Built-in label ids for the hot and collection lists. They are plain Ints, so they can be stored
 * in currentLabelId.
 */
internal const val LABEL_ID_HOT = 10000
internal const val LABEL_ID_COLLECTION = -1



/**
 * 音乐UI状态 未选中
 */
internal const val MUSIC_UI_STATUS_NONE = -1
/**
 * 音乐UI状态 正常
 */
internal const val MUSIC_UI_STATUS_NORMAL = 0
/**
 * 音乐UI状态 选中
 */
internal const val MUSIC_UI_STATUS_SELECTED = 1
/**
 * 音乐UI状态 加载中
 */
internal const val MUSIC_UI_STATUS_LOADING = 2
