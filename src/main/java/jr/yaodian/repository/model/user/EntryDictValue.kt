/*
 * A dictionary value pairing a url with a name, both required.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EntryDictValue(
    val url: String,
    val name: String,
) : Parcelable
