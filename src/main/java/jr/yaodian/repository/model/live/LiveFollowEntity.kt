package jr.yaodian.repository.model.live

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * LiveFollowEntity
 * @param online 正在直播
 * @param offline 未在直播
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiveFollowEntity(
        @Json(name = "online")
        val online: MutableList<LiveEntity>,
        @Json(name = "offline")
        val offline: MutableList<LiveEntity>
) : Parcelable
