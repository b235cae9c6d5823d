/*
 * Carries one nullable contrib count, which defaults to 0 when the JSON omits the key; an explicit
 * null stays null.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AssetEntity(
        @Json(name = "contrib")
        var contrib: Int? = 0
) : Parcelable
