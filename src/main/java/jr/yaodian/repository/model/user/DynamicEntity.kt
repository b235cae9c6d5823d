/*
 * Defines the post model, its status and meta codes, an in-place sort for post lists and the
 * builder of the share and settings sheet for one post. The meta code drives the three isXDynamic
 * checks, and isMyTop and createTime drive the ordering. uid, together with isMyTop, decides which
 * actions the sheet offers.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import jr.yaodian.repository.UserInfoManager

/**
 * Values of status, a field that DiffDynamicCallback compares, so moving a post from one value to
 * another rebinds its row.
 */
const val DYNAMIC_STATUS_DELETE = 0
const val DYNAMIC_STATUS_BAN = 1
const val DYNAMIC_STATUS_AUDIT = 2
const val DYNAMIC_STATUS_AUDIT_NO_PASS = 3
const val DYNAMIC_STATUS_OK = 4
const val DYNAMIC_STATUS_SHELVES = 404

// meta
const val DYNAMIC_META_TEXT = 1
/**
 * Values of meta tested by isTextDynamic, isPictureDynamic and isVideoDynamic.
 */
const val DYNAMIC_META_PICTURE = 11
const val DYNAMIC_META_VIDEO = 14

// Pinned entries first, then newest first.
fun List<DynamicEntity>.sortDynamic() {
    (this as MutableList<DynamicEntity>).sortWith(Comparator { o1, o2 ->
        val myTop = o1.isMyTop - o2.isMyTop
        // A higher isMyTop sorts earlier: o1 with 1 against o2 with 0 gives myTop 1, so -1 puts o1
        // first. The receiver must be a mutable list at runtime, or the cast above throws.
        if (myTop > 0) {
            return@Comparator -1
        } else if (myTop < 0) {
            return@Comparator 1
        }
        // The Long difference is reduced to its sign, so createTime 2000 against 1000 returns -1
        // and the newer post comes first.
        val time = o1.createTime - o2.createTime
        if (time > 0) {
            return@Comparator -1
        } else if (time < 0) {
            return@Comparator 1
        }
        // Same pin value and same time; sortWith is stable, so such posts keep their earlier
        // relative order.
        0
    })
}

/**
 * A post (text, pictures or video) in a user's space. DynamicEntityJsonAdapter's
 * required keys are the non-null properties here; its callers (DiffDynamicCallback,
 * sortDynamic, the personal pages) change the counters and flags in place.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DynamicEntity(
    @Json(name = "app_id")
    var appId: String,
    @Json(name = "avatar")
    var avatar: String?,
    @Json(name = "city")
    var city: String?,
    @Json(name = "collectNum")
    var collectNum: Long,
    @Json(name = "collected")
    var collected: Int,
    @Json(name = "commentNum")
    var commentNum: Long,
    @Json(name = "content")
    var content: String,
    @Json(name = "cover_url")
    var coverUrl: String?,
    @Json(name = "createTime")
    var createTime: Long,
    @Json(name = "duration")
    var duration: Long?,
    @Json(name = "id")
    var id: Int,
    @Json(name = "isMyTop")
    var isMyTop: Int,
    @Json(name = "likeNum")
    var likeNum: Long,
    @Json(name = "liked")
    var liked: Int,
    @Json(name = "meta")
    var meta: Int,
    @Json(name = "objId")
    var objId: String,
    @Json(name = "orgId")
    var orgId: Int,
    @Json(name = "shareNum")
    var shareNum: Long,
    @Json(name = "status")
    var status: Int,
    @Json(name = "title")
    var title: String?,
    @Json(name = "uid")
    var uid: String,
    @Json(name = "username")
    var username: String?,
    @Json(name = "video_id")
    var videoId: String?,
    @Json(name = "video_url")
    var videoUrl: String?,
    @Json(name = "location")
    var location: String?,
    @Json(name = "visible")
    var visible: Int,
    @Json(name = "pics")
    var pics: List<String>?,
    @Json(name = "detailUrl")
    var detailUrl: String?,
    @Json(name = "metaWidth")
    var metaWidth: Int?,
    @Json(name = "metaHeight")
    var metaHeight: Int?
) : Parcelable {
    // A meta value other than the three codes makes all three checks false.
    val isTextDynamic: Boolean get() = meta == DYNAMIC_META_TEXT
    val isPictureDynamic: Boolean get() = meta == DYNAMIC_META_PICTURE
    val isVideoDynamic: Boolean get() = meta == DYNAMIC_META_VIDEO

    /**
     * The share sheet of this post: the share channels, and for my own post delete and pin (or
     * unpin); for another user's post a report entry that opens reportUrl, when there is one.
     */
    fun createShareAndSettingEntity(reportUrl: String?): ShareAndSettingEntity {
        // Computed once, so every switch entry below agrees on whether the post is the signed-in
        // user's.
        val mine = UserInfoManager.isCurrentUser(uid)
        // isMyTop == 1 selects unpin, and any other value offers pin, so an own post gets exactly
        // one of top and cancelTop and another user's post gets neither. The share title falls
        // back to username, and the cover falls back to the first picture, which stays null when
        // pics is null or empty.
        return ShareAndSettingEntity(
            switch = SwitchEntity(
                goodFriends = SwitchItemEntity(),
                delete = if (mine) SwitchItemEntity() else null,
                report = if (!mine && reportUrl != null) SwitchItemEntity(skipUrl = reportUrl) else null,
                top = if (mine && isMyTop != 1) SwitchItemEntity() else null,
                cancelTop = if (mine && isMyTop == 1) SwitchItemEntity() else null
            ),
            share = ShareEntity(
                appId = appId, bizId = objId, url = detailUrl, title = title ?: username,
                cover = coverUrl ?: pics?.firstOrNull(), content = content
            )
        )
    }
}
