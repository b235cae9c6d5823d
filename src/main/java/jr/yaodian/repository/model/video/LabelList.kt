/*
 * Parcelable label record with snake_case JSON keys; labelId and status default to 1, and
 * labelName defaults to an empty string.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LabelList(
    @Json(name = "label_id")
    var labelId: Int = 1,
    @Json(name = "status")
    var status: Int = 1,
    @Json(name = "label_name")
    var labelName: String = ""
) : Parcelable
