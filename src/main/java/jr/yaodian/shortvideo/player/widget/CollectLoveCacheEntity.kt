/*
 * Parcelable holder for an added love count and a current and maximum progress.
 */
package jr.yaodian.shortvideo.player.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectLoveCacheEntity(
    var addLoveCount: Int = 0,
    var currentProgress: Int = 0,
    var maxProgress: Int = 0
) : Parcelable
