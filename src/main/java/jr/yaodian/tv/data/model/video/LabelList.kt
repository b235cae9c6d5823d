/*
 * Parcelable label record that Moshi maps from label_id, status and label_name; every property has
 * a default, so any of those keys may be absent.
 */
package jr.yaodian.tv.data.model.video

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
    var labelName: String = "",
) : Parcelable
