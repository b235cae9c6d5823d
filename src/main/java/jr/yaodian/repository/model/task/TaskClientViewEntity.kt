/*
 * A task record: optional award count and type, required duration, id, state, link and tips.
 */
package jr.yaodian.repository.model.task

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Only the two award fields may be null or missing in JSON.
 */
data class TaskClientViewEntity(
    @Json(name = "awards_count")
    val awardsCount: Int?,

    @Json(name = "awards_type")
    val awardsType:Int?,

    @Json(name = "duration")
    val duration: Int,

    @Json(name = "id")
    val id: Int,

    @Json(name = "state")
    val state: Int,

    @Json(name = "link")
    val link: String,

    @Json(name = "tips")
    val tips:String
)
