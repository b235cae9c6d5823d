/*
 * Holds whether an item is collected; Moshi maps the JSON key is_collect onto isCollect.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsCollectEntity(
        @Json(name = "is_collect") val isCollect: Boolean
)
