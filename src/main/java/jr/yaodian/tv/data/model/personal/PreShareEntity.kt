/*
 * Carries the parameters for sharing one target, chosen by type, and turns them into the codes a
 * share request needs. typeCode combines type with subtype into a three-digit code, targetId picks
 * the id that matches type, and getChannel returns either channelCode or that type code. With
 * @Parcelize only the constructor properties go into the parcel, so variant is recomputed from
 * subtype when the object is restored.
 */
package jr.yaodian.tv.data.model.personal

import android.os.Parcelable
import android.text.TextUtils
import jr.yaodian.tv.extension.UserInfoManager
import kotlinx.parcelize.Parcelize

@Parcelize
class PreShareEntity(
    var type: String? = "",//模块类型：0-视频信息流，1-村落，2-个人中心，3-话题，4-分享模板
    var ruralId: String? = "",
    var videoId: String? = "",//当单个视频
    var topicId: String? = "",//当话题
    var activityId: String? = null,//当活动
    private val channelCode: String? = null,
    var subtype: Int? = null,//频道类型  分享落地页和分享海报作区分  0海报，1落地页
    var scene: String = "",//场景值	默认：""
    var path: String = "",//分享路径
    var shareId: String = "",//	默认""
    var templateId: String? = "",
    var link: String? = "",//网页跳转地址
    var cover: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var extra: String? = null
) : Parcelable {

    // Fixed when the entity is created; later changes to subtype do not affect it
    val variant: Int =
            if (subtype == null || subtype == 0) {
                1
            } else {
                // Only subtype 1 gives 2; null, 0 and any other value, such as 5, give 1.
                when (subtype) {
                    1 -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
            }

    fun typeCode(): String {
        // Only the exact strings "0" to "4" are recognised, and null or any other type gives an
        // empty string. Type "4" always gives "501" whatever the subtype.
        val typeCode = when (type) {
            "0" -> {
                // Only subtype 0 selects the code ending in 1, so a null subtype gives the code
                // ending in 0, even though variant treats null like 0. Example: type "1" with
                // subtype null gives "300".
                if (subtype == 0) {
                    "201"
                } else {
                    "200"
                }
            }
            "1" -> {
                if (subtype == 0) {
                    "301"
                } else {
                    "300"
                }
            }
            "2" -> {
                if (subtype == 0) {
                    "401"
                } else {
                    "400"
                }
            }
            "3" -> {
                if (subtype == 0) {
                    "601"
                } else {
                    "600"
                }
            }
            "4" -> {
                "501"
            }
            else -> {
                ""
            }
        }
        return typeCode
    }

    fun targetId(): String? {
        // An unknown type gives an empty string, not null. For types "0", "1", "3" and "4" the
        // result is null exactly when the matching field is null. For type "2" the id is read from
        // UserInfoManager at each call instead of from a field.
        val targetId = when (type) {
            "0" -> {
                videoId
            }
            "1" -> {
                ruralId
            }
            "2" -> {
                UserInfoManager.getUserId()
            }
            "3" -> {
                topicId
            }
            "4" -> {
                templateId
            }
            else -> {
                ""
            }
        }
        return targetId
    }

    fun getChannel(): String? {
        val typeCode = typeCode()
        // TextUtils.isEmpty treats null and "" alike, so type "4" with no channelCode falls back
        // to "501". For any other type, channelCode is ignored.
        return if (type == "4" && !TextUtils.isEmpty(channelCode)) {
            channelCode
        } else {
            typeCode
        }
    }

    /**
     * Compares all sixteen constructor properties but not variant; hashCode below uses the same
     * sixteen, so equal objects hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreShareEntity) return false

        if (type != other.type) return false
        if (ruralId != other.ruralId) return false
        if (videoId != other.videoId) return false
        if (topicId != other.topicId) return false
        if (activityId != other.activityId) return false
        if (channelCode != other.channelCode) return false
        if (subtype != other.subtype) return false
        if (scene != other.scene) return false
        if (path != other.path) return false
        if (shareId != other.shareId) return false
        if (templateId != other.templateId) return false
        if (link != other.link) return false
        if (cover != other.cover) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (extra != other.extra) return false

        return true
    }

    /**
     * Null fields count as 0, and each step multiplies by 31. Because the properties are var, the
     * hash changes whenever any of them is changed.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (ruralId?.hashCode() ?: 0)
        result = 31 * result + (videoId?.hashCode() ?: 0)
        result = 31 * result + (topicId?.hashCode() ?: 0)
        result = 31 * result + (activityId?.hashCode() ?: 0)
        result = 31 * result + (channelCode?.hashCode() ?: 0)
        result = 31 * result + (subtype?.hashCode() ?: 0)
        result = 31 * result + scene.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + shareId.hashCode()
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // extra is printed under the label extends.
        return "PreShareEntity(type=$type, ruralId=$ruralId, videoId=$videoId, topicId=$topicId, " +
                "activityId=$activityId, channelCode=$channelCode, subtype=$subtype, scene=$scene, " +
                "path=$path, shareId=$shareId, templateId=$templateId, link=$link, cover=$cover, " +
                "title=$title, desc=$desc, extends=$extra)"
    }
}
