package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import com.common.base.BaseApplication
import jr.yaodian.repository.R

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
    var uid: String?,
    @field:Json(name = "username")
    var userName: String?,
    @field:Json(name = "mobile")
    var mobile: String?,
    @field:Json(name = "gender")
    var gender: Int?,
    @field:Json(name = "age")
    var age: Int?,
    @field:Json(name = "birth")
    var birth: String?,
    @field:Json(name = "loveCash")
    var loveCash: Int?,
    @field:Json(name = "selfAuthentication")
    var selfAuthentication: Int?,
    @field:Json(name = "enterpriseAuthentication")
    var enterpriseAuthentication: Int?,
    @field:Json(name = "avatar")
    var avatar: String?,

    @field:Json(name = "access_expire")
    var accessExpire: String?,
    @field:Json(name = "access_token")
    var token: String?,
    @field:Json(name = "refresh_after")
    var refreshAfter: String?,
    @field:Json(name = "need_bind")
    var bind: Int?,
    @field:Json(name = "oauth_openid")
    var openid: String?,

    @field:Json(name = "status")
    var status: Int?,

    @field:Json(name = "loveMoment")
    var loveMoment: Int? = null,
    @field:Json(name = "org_id")
    var orgId: String? = null,

    @field:Json(name = "rural_id")
    var ruralId: String? = null,
    @field:Json(name = "rural_name")
    var ruralName: String? = null,
    @field:Json(name = "followers")
    var followers: Int? = null,

    @field:Json(name = "cover")
    var imgUrl: String? = null,
    @field:Json(name = "cover_id")
    var coverId: Int? = null,
    @field:Json(name = "cert_type")
    var certType: Int? = null,
    @field:Json(name = "love")
    var love: LoveEntity?,

    @field:Json(name = "orgcert")
    var orgCert: OrgCertEntity?,

    @field:Json(name = "rel_data")
    var relData: RelationDataEntity?,

    @field:Json(name = "space")
    var space: SpaceEntity?,

    @field:Json(name = "selfcert")
    var selfCert: SelfCertEntity?,

    @field:Json(name = "npcert")
    var npCert: NpCertEntity?,

    @field:Json(name = "nplevel")
    var npLevel: NpLevelEntity?,

    @field:Json(name = "asset")
    var asset: AssetEntity?,

    @field:Json(name = "link")
    var link: LinkDataEntity?

) : Parcelable {
    /** need_bind: 1 when a WeChat or QQ login still has to bind a phone number. */
    val needBind: Boolean
        get() = bind == 1

    /** A deleted account, status 0, as comments mark theirs. */
    val isCancellation: Boolean
        get() = status == 0

    /** Only a ruralId of exactly "0" counts as not joined. */
    val joinRural: Boolean
        get() = !android.text.TextUtils.equals(ruralId, "0")

    /** The village's name as the release page shows it: up to 10 characters, then "…". */
    val shortRuralName: String
        get() = ruralName.orEmpty().let { if (it.length > 10) it.take(10) + "…" else it }

    /** Certified as an organisation: certType 2, shown with the org certificate's icon. */
    val isEnterpriseCert: Boolean
        get() = certType == 2

    /** 爱心值、贡献值, as the home and idle-item bars show them. */
    val loveCont: String
        get() = (loveCash ?: 0).toString()
    val contribCont: String
        get() = (asset?.contrib ?: 0).toString()

    /** 关注、粉丝、好友 counts, as the personal headers show them. */
    val followCont: String
        get() = (relData?.followCnt ?: 0).toString()
    val fansCont: String
        get() = (relData?.fanCnt ?: 0).toString()
    val palCont: String
        get() = (relData?.palCnt ?: 0).toString()

    /** The follow button's label in another user's space, from the relation (RELATION_MOD_*). */
    val reMod: String
        get() = BaseApplication.instance.getString(
            when (link?.relMod) {
                RELATION_MOD_FOLLOW -> R.string.txt_add_followed
                RELATION_MOD_FANS -> R.string.txt_add_back_follow
                RELATION_MOD_MUTUAL_FOLLOW -> R.string.txt_add_follow_each
                else -> R.string.txt_add_follow
            }
        )

    /** The gender as the profile editor sets it: 0 male, 1 female, anything else unset. */
    val genderText: String
        get() = when (gender) {
            0 -> "男"
            1 -> "女"
            else -> ""
        }

    /** The birth date as the profile editor shows it: empty when none is set. */
    val realBirth: String
        get() = birth.orEmpty()

    /** 个人认证、企业认证 as the personal data page shows them (1: certified). */
    val self: String
        get() = if (selfAuthentication == 1) "已认证" else "未认证"
    val enterprise: String
        get() = if (enterpriseAuthentication == 1) "已认证" else "未认证"
}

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
