/*
 * Parcelable holder for one comment flag, false unless JSON or the caller sets it.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveCommentOptionMessage(
    val comment: Boolean = false
) : Parcelable
