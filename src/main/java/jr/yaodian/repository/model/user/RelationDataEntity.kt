/*
 * Holds follow, fan and pal counts read from snake_case JSON keys; each count defaults to zero
 * when absent and may also be null.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RelationDataEntity(
    @Json(name = "follow_cnt") var followCnt: Int? = 0,
    @Json(name = "fan_cnt") var fanCnt: Int? = 0,
    @Json(name = "pal_cnt") var palCnt: Int? = 0,
): Parcelable
