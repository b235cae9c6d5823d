package jr.yaodian.repository.model.video

import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi fills isSelected from its default when the JSON lacks it.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ActivityEntity(
        @Json(name = "bg_color")
        val bgColor: String,
        @Json(name = "click_url")
        val clickUrl: String,
        @Json(name = "cover_url")
        val coverUrl: String,
        @Json(name = "create_time")
        val createTime: String,
        @Json(name = "id")
        val id: String,
        @Json(name = "is_recommend")
        val isRecommend: Int,
        @Json(name = "is_show")
        val isShow: Int,
        @Json(name = "origin")
        val origin: Int,
        @Json(name = "origin_obj")
        val origin_obj: String,
        @Json(name = "related_topic_id")
        val relatedTopicId: String,
        @Json(name = "share_desc")
        val shareDesc: String,
        @Json(name = "share_img_url")
        val shareImgUrl: String,
        @Json(name = "sign")
        val sign: String,
        @Json(name = "sort")
        val sort: Int,
        @Json(name = "status")
        val status: Int,
        @Json(name = "sub_title")
        val subTitle: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "update_time")
        val updateTime: String,
        @Json(name = "valid_end_time")
        val validEndTime: String,
        @Json(name = "valid_start_time")
        val validStartTime: String,
        var isSelected: Boolean? = false,
) : Parcelable {
    // Two entities are equal when their ids match.
    override fun equals(other: Any?): Boolean {
        if (other !is ActivityEntity) {
            return false
        }
        // The other fields, including isSelected, are ignored, so selecting an item never changes
        // equality. This matches hashCode, because equal ids give the same hash.
        return TextUtils.equals(this.id, other.id)
    }

    // The id string's hash serves as the hash.
    override fun hashCode(): Int {
        return this.id.hashCode()
    }
}
