package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only parameters 16 to 23, loveMoment through certType, have defaults, and
 * UserInfoEntityJsonAdapter relies on those exact positions for its mask bits. Moving or adding a
 * default means updating that adapter. Because undefaulted parameters follow the defaulted ones,
 * callers that skip defaults must use named arguments. Every other property is nullable with no
 * default, so a missing JSON key becomes null. Parcelize writes all 33 properties, so each nested
 * entity type must be one it can write.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UserInfoEntity (
    @field:Json(name = "uid")
    val uid: String?,
    @field:Json(name = "username")
    val userName: String?,
    @field:Json(name = "mobile")
    val mobile: String?,
    @field:Json(name = "gender")
    val gender: Int?,
    @field:Json(name = "age")
    val age: Int?,
    @field:Json(name = "birth")
    val birth: String?,
    @field:Json(name = "loveCash")
    val loveCash: Int?,
    @field:Json(name = "selfAuthentication")
    val selfAuthentication: Int?,
    @field:Json(name = "enterpriseAuthentication")
    val enterpriseAuthentication: Int?,
    @field:Json(name = "avatar")
    val avatar: String?,

    @field:Json(name = "access_expire")
    val accessExpire: String?,
    @field:Json(name = "access_token")
    val token: String?,
    @field:Json(name = "refresh_after")
    val refreshAfter: String?,
    @field:Json(name = "need_bind")
    val bind: Int?,
    @field:Json(name = "oauth_openid")
    val openid: String?,

    @field:Json(name = "status")
    val status: Int?,

    @field:Json(name = "loveMoment")
    val loveMoment: Int? = null,
    @field:Json(name = "org_id")
    val orgId: String? = null,

    @field:Json(name = "rural_id")
    val ruralId: String? = null,
    @field:Json(name = "rural_name")
    val ruralName: String? = null,
    @field:Json(name = "followers")
    val followers: Int? = null,

    @field:Json(name = "cover")
    val imgUrl: String? = null,
    @field:Json(name = "cover_id")
    val coverId: Int? = null,
    @field:Json(name = "cert_type")
    val certType: Int? = null,
    @field:Json(name = "love")
    val love: LoveEntity?,

    @field:Json(name = "orgcert")
    val orgCert: OrgCertEntity?,

    @field:Json(name = "rel_data")
    val relData: RelationDataEntity?,

    @field:Json(name = "space")
    val space: SpaceEntity?,

    @field:Json(name = "selfcert")
    val selfCert: SelfCertEntity?,

    @field:Json(name = "npcert")
    val npCert: NpCertEntity?,

    @field:Json(name = "nplevel")
    val npLevel: NpLevelEntity?,

    @field:Json(name = "asset")
    val asset: AssetEntity?,

    @field:Json(name = "link")
    val link: LinkDataEntity?

) : Parcelable

/**
 * 修改农村辅导的最大次数
 */
const val CHANGE_RURAL_MAX_COUNT = 2

/**
 * 短信验证的类型：注册登录
 */
const val SMS_TYPE_LOGIN = 0

/**
 * 短信验证的类型：注册
 */
const val SMS_TYPE_REGISTER = 1

/**
 * 短信验证的类型：绑定手机号 验证旧手机号
 */
const val SMS_TYPE_VERIFICATION = 2

/**
 * 短信验证的类型：绑定手机号 解绑登录
 */
const val SMS_TYPE_LOGOUT = 3

/**
 * 社交平台：手机号
 */
const val PLATFORM_PHONE = 1

/**
 * 社交平台：微信
 */
const val PLATFORM_WE_CHAT = 2

/**
 * 社交平台：苹果
 */
const val PLATFORM_APPLE = 3

/**
 * 社交平台：qq
 */
const val PLATFORM_QQ = 4

/**
 * 社交平台：验证码
 */
const val PLATFORM_VERIFICATION = 5


// 关系 0：无关系，1：关注，2：粉丝，3：互相关注
const val RELATION_MOD_NONE = 0
const val RELATION_MOD_FOLLOW = 1
const val RELATION_MOD_FANS = 2
const val RELATION_MOD_MUTUAL_FOLLOW = 3
