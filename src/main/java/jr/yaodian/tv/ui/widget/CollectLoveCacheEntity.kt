/*
 * Parcelable holder for an added-love count plus current and maximum progress.
 */
package jr.yaodian.tv.ui.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectLoveCacheEntity(
    var addLoveCount: Int = 0,
    var currentProgress: Int = 0,
    var maxProgress: Int = 0
) : Parcelable
