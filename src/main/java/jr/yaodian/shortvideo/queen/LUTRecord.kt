/*
 * Parcelable LUT state: a toggle, a path, and a strength starting at 0.8f.
 */
package jr.yaodian.shortvideo.queen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LUTRecord(
    var lutEnable: Boolean = false,
    var lutPath: String = "",
    var lutParam: Float = 0.8f
) : Parcelable
