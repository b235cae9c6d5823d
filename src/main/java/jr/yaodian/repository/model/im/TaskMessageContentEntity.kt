/*
 * Holds a task message's title, content, optional extra and optional button list. Moshi maps it by
 * JSON key, and Parcelize lets it be written to a Parcel.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TaskMessageContentEntity(
    @Json(name = "title") val title: TaskTitleEntity,
    @Json(name = "content") val content: TaskContentEntity,
    @Json(name = "extra") val extra: TaskExtraEntity?,
    @Json(name = "button") val button: List<TaskButtonEntity>?
) : Parcelable
