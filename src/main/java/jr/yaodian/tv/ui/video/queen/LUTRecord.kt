/*
 * Parcelable LUT setting: an enable flag, a path that starts empty, and a float parameter
 * defaulting to 0.8.
 */
package jr.yaodian.tv.ui.video.queen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LUTRecord(
    var lutEnable: Boolean = false,
    var lutPath: String = "",
    val lutParam: Float = 0.8f,
): Parcelable
