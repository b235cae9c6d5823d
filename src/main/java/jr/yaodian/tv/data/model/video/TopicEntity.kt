/*
 * Holds one topic's JSON fields for Moshi's generated adapter and can be passed as a Parcelable;
 * name and topicId are required, the other fields default when absent, and plays and isCollect can
 * be changed.
 */
package jr.yaodian.tv.data.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopicEntity(
    val cover: String? = "",
    val describe: String? = "",
    val likes: Long? = 0,
    val name: String,
    var plays: Long? = 0,
    val pv: Int? = 0,
    @Json(name = "topic_id")
    val topicId: String,
    val uv: Int? = 0,
    val videos: Long? = 0,
    @Json(name = "is_collect")
    var isCollect: Boolean = false,
) : Parcelable
