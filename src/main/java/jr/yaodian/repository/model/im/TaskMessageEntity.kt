/*
 * Holds a task message's msgId as id, its state, and lists of state entries for all, target and
 * sender. Only target and sender are non-nullable, so Moshi rejects a payload that lacks them.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TaskMessageEntity(
    @Json(name = "msgId") val id: Int?,
    @Json(name = "state") val state: Int?,
    @Json(name = "all") val all: List<TaskMessageStateEntity>?,
    @Json(name = "target") val target: List<TaskMessageStateEntity>,
    @Json(name = "sender") val sender: List<TaskMessageStateEntity>
) : Parcelable
