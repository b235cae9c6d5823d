package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Written from its callers (the badge icon on the personal pages) and NpCertEntity, whose shape it shares.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class OrgCertEntity(
    @Json(name = "id")
    var id: Int?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "icon")
    var icon: String?
) : Parcelable
