/*
 * Groups twelve optional SwitchItemEntity values into one parcelable data class. Moshi reads each
 * one from its own snake_case JSON key, such as "circle_friends" or "cancel_top".
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only wechat and circleFriends default to a new SwitchItemEntity(). The other ten default to
 * null, so code reading them must check for null when a key is absent. The first two still have a
 * nullable type and can also be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SwitchEntity(
    /**
     * 微信
     */
    @Json(name = "wechat")
    val wechat: SwitchItemEntity? = SwitchItemEntity(),
    /**
     * 朋友圈
     */
    @Json(name = "circle_friends")
    val circleFriends: SwitchItemEntity? = SwitchItemEntity(),
    /**
     * 好友
     */
    @Json(name = "good_friends")
    val goodFriends: SwitchItemEntity? = null,
    /**
     * 权限
     */
    @Json(name = "permissions")
    val permissions: SwitchItemEntity? = null,
    /**
     * 删除
     */
    @Json(name = "delete")
    val delete: SwitchItemEntity? = null,
    /**
     * 举报
     */
    @Json(name = "report")
    val report: SwitchItemEntity? = null,
    /**
     * 屏蔽
     */
    @Json(name = "shielding")
    val shielding: SwitchItemEntity? = null,
    /**
     * 置顶
     */
    @Json(name = "top")
    val top: SwitchItemEntity? = null,

    /**
     * 取消置顶
     */
    @Json(name = "cancel_top")
    val cancelTop: SwitchItemEntity? = null,
    /**
     * 设为私密
     */
    @Json(name = "set_private")
    val setPrivate: SwitchItemEntity? = null,

    /**
     * 公开
     */
    @Json(name = "public")
    val `public`: SwitchItemEntity? = null,
    /**
     * 下载
     */
    @Json(name = "download")
    val download: SwitchItemEntity? = null,
) : Parcelable
