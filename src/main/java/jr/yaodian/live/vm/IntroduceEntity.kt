/*
 * Parcelable introduction text with a selection flag, read and written as JSON through Moshi.
 */
package jr.yaodian.live.vm

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class IntroduceEntity (
    val introduce: String,
    val isSelected: Boolean
) : Parcelable
