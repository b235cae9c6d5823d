/*
 * Carries one project record that Moshi reads from JSON and Android can pass as a Parcelable.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class BizDataEntity(
    val projId: String?,
    val projFeedId: String?,
    val title: String?,
    val simple: String?,
    val selfDonateNum: Int?,
    val canDonate: Int?,
    val projDetailUrl: String?
): Parcelable {
    /**
     * A title over 12 characters becomes its first 12 plus "...", 15 characters in all; a null
     * title gives an empty string.
     */
    val shotTitle get() = (if ((title?.length ?: 0) > 12) "${title?.substring(0, 12)}..." else title) ?: ""
}
