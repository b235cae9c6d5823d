/*
 * Holds the optional user string carried inside a kicked-out message; it is parcelable and marked
 * for a Moshi adapter.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveKickedOutMessageContent(

        @Json(name = "user")
        val user: String?
) : Parcelable
