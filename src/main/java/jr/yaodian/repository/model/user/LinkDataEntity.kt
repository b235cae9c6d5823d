package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The relation to the viewed user: relMod is one of RELATION_MOD_* (UserInfoEntity.kt).
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class LinkDataEntity(
    @Json(name = "rel_mod")
    var relMod: Int?
) : Parcelable
