/*
 * A point with float x and y, both required in JSON.
 */
package jr.yaodian.repository.model.log

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TrackEntity(
    val x: Float,
    val y: Float
) : Parcelable
