/*
 * Groups the biz, video and mode parts of a release with an optional payload and local media.
 * payload has no @Json, so its JSON key is its property name.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jr.yaodian.repository.model.home.LocalMediaEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ReleaseParamsEntity(
    @Json(name = "biz") val biz: ReleaseBizEntity,
    @Json(name = "video") val video: ReleaseVideoEntity,
    @Json(name = "mode") val mode: ReleaseModeEntity,
    val payload: String?,
    @Json(name = "video_obj") val localMediaEntity: LocalMediaEntity?
) : Parcelable
