/*
 * Signals a pause in a live session, carrying only its numeric type, which is passed to
 * LiveMessageEntity.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LivePauseMessage(@Json(name = "type")override val type: Int) : LiveMessageEntity(type)
