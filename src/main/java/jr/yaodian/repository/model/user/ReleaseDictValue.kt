/*
 * Describes one dictionary entry with a required name, title and url. The icon, sort and
 * iconResource fields are optional and default to null, 0 and -1.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReleaseDictValue(
    val name: String,
    val icon: String? = null,
    val sort: Int? = 0,
    val title: String,
    val url: String,
    var iconResource: Int? = -1
) : Parcelable
