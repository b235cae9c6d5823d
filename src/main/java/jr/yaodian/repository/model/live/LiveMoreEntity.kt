package jr.yaodian.repository.model.live

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * LiveMoreEntity
 * @param title 标题
 * @param icon 图片
 * @param url 链接路径
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiveMoreEntity(
        @Json(name = "title")
        val title: String,
        @Json(name = "icon")
        val icon: String = "",
        @Json(name = "url")
        val url: String = ""
) : Parcelable
