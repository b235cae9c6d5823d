package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A badge shown by its icon on the personal pages; it has the shape of NpCertEntity.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class NpLevelEntity(
    @Json(name = "id")
    var id: Int?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "icon")
    var icon: String?
) : Parcelable
