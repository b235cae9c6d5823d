/*
 * Pause record for one live room with a mutable count, parcelable and serialised to JSON by its
 * Moshi adapter.
 */
package jr.yaodian.live.dialog

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LivePauseEntity(val liveId: String, var count: Int) : Parcelable
