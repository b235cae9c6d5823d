/*
 * Holds a topic's display text and statistics counters. A generated Moshi adapter parses it, with
 * @Json mapping the snake_case keys, and Parcelable lets Android components pass it between them.
 */
package jr.yaodian.repository.model.video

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
    @Json(name = "topic_id") val topicId: String,
    val uv: Int? = 0,
    val videos: Long? = 0,
    @Json(name = "is_collect")
    var isCollect: Boolean = false
) : Parcelable
