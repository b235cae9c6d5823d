package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A place inside a NearLocationEntity (its "children" of the place search).
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class NearLocationChildEntity(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "show_name")
    val showName: String?
) : Parcelable
