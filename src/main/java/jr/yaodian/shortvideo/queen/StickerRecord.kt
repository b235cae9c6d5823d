/*
 * Parcelable sticker state: a flag, one path, and a mutable path list that starts empty for each
 * instance.
 */
package jr.yaodian.shortvideo.queen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerRecord(
    var stickerEnable: Boolean = false,
    var stickerPath: String = "",
    val usingStickerPathList: MutableList<String> = ArrayList()
) : Parcelable
