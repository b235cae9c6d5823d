package jr.yaodian.tv.data.model.video

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
Data model for activity info.
The data model holds the title, sub title, jump url and other information about the activity.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ActivityInfoEntity(
        val id: Int,
        val origin: Int,
        val originObj: String,
        val subTitle: String,
        val title: String,
        val relatedTopicId: Int? = 0,
        val jumpUrl: String? = ""
) : Parcelable
