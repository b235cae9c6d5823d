/*
 * Holds two required integer counts, read from JSON keys follow_cnt and fan_cnt, and is
 * Parcelable.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RelDataEntity (@Json(name = "follow_cnt")
    val followCnt: Int,
    @Json(name = "fan_cnt")
    val fanCnt: Int): Parcelable
