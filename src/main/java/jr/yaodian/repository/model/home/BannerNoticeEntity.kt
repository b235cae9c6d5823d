/*
 * Holds one banner notice with every field nullable and defaulted, parsed by Moshi and passable as
 * an Android Parcelable.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BannerNoticeEntity(
    val content: String? = "",
    val id: Int? = null,
    val time: Long? = null,
    val uid: Int? = null,
    val url: String? = "",
    val username: String? = "",
): Parcelable
