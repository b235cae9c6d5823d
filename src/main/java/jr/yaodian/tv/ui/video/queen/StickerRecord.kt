/*
 * Parcelable sticker state: an on/off flag, the chosen path and the paths in use.
 */
package jr.yaodian.tv.ui.video.queen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerRecord(
    var stickerEnable: Boolean = false,
    var stickerPath: String = "",
    val usingStickerPathList: List<String> = mutableListOf(),
) : Parcelable
