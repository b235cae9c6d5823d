package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only switch is required. Every other field defaults to null when its key is missing. context has
 * no Json name, so its key is "context".
 */
@JsonClass(generateAdapter = true)
data class ShareAndSettingEntity(
    // 开关
    @field:Json(name = "toggle")
    val switch: SwitchEntity,
    // 分享配置
    @field:Json(name = "share")
    val share: ShareEntity? = null,
    @field:Json(name = "shareLocal")
    val shareLocal: ShareEntity? = null,
    @field:Json(name = "share_friends")
    val shareFriends: ShareFriendsEntity? = null,
    val context: String? = null
)

/**
 * Share type codes are held as strings, "0" through "8", not as integers.
 */
const val SHARE_TYPE_INTERNAL = "8"

const val SHARE_TYPE_VIDEO = "7"

const val SHARE_TYPE_SMALL_PROGRAM = "6"//小程序

const val SHARE_TYPE_SUPPLY_DEMAND = "5"//供求

const val SHARE_TYPE_WEB_ACTIVITY = "4"

const val SHARE_TYPE_TOPIC = "3"

const val SHARE_TYPE_USER = "2"

const val SHARE_TYPE_COUNTRYSIDE = "1"

const val SHARE_TYPE_VIDEO_OLD = "0"

const val SHARE_DEST_SRD_SHARE = "SRD_SHARE"

const val SHARE_DEST_WX_MOMENTS = "WX_MOMENTS"

const val SHARE_DEST_WX_FRIENDS = "WX_FRIENDS"

const val THUMB_IMAGE_WIDTH = 192

const val SHARE_SETTING_CLICK_EVENT_WECHAT = "wechat"

const val SHARE_SETTING_CLICK_EVENT_DOWNLOAD = "download"

const val SHARE_SETTING_CLICK_EVENT_SHIELDING = "shielding"

const val SHARE_SETTING_CLICK_EVENT_TOP = "top"

const val SHARE_SETTING_CLICK_EVENT_CANCEL_TOP = "cancel_top"

const val SHARE_SETTING_CLICK_EVENT_PERMISSIONS = "permissions"

const val SHARE_SETTING_CLICK_EVENT_REPORT = "report"

const val SHARE_SETTING_CLICK_EVENT_DELETE = "delete"

const val SHARE_SETTING_CLICK_EVENT_GOOD_FRIENDS = "good_friends"

const val SHARE_SETTING_CLICK_EVENT_CIRCLE_FRIENDS = "circle_friends"

const val SHARE_SETTING_CLICK_EVENT_PUBLIC = "public"

const val SHARE_SETTING_CLICK_EVENT_SET_PRIVATE = "set_private"

const val LOG_SCENE_PLAYER = "K_PLAYERVC" //log分析场景
