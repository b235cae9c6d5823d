/*
 * Holds one activity record that Moshi can read from JSON and that Android can pass between
 * components as a Parcelable.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ActivityInfoEntity(
    val id: Int,
    val origin: Int,
    val originObj: String,
    val subTitle: String,
    val title: String,
    val relatedTopicId: Int? = 0,
    val jumpUrl: String? = "",
) : Parcelable
