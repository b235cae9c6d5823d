/*
 * Parcelable, Moshi-serializable key-value pair whose key is required and whose value may be null.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ParamsEntity(
    val keyName: String,
    val keyValue: String?) : Parcelable
