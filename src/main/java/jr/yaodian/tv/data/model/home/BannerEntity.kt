/*
 * Holds one banner record read from JSON. Each property is tied by @Json to its snake_case key.
 * @Parcelize makes the record Parcelable, so it can be passed between Android components.
 */
package jr.yaodian.tv.data.model.home

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Banner type values 1 to 3; BannerEntity itself does not check its type field against them.
 */
const val BANNER_TYPE_HTML = 1    // 普通HTML
const val BANNER_TYPE_RURAL = 2   // 农村播报
const val BANNER_TYPE_VIDEO = 3   // 视频

@Parcelize
@JsonClass(generateAdapter = true)
data class BannerEntity (
	@Json(name = "create_time") val createTime: Int,
	@Json(name = "id") val id: Int,
	@Json(name = "image") val cover: String,
	@Json(name = "title") val title: String,
	@Json(name = "type") val type: Int,
	@Json(name = "type_relate") val relateId: String,
	@Json(name = "update_time") val updateTime: Int,
	@Json(name = "valid_end_time") val validEnd: Int,
	@Json(name = "valid_start_time") val validStart: Int
) : Parcelable
