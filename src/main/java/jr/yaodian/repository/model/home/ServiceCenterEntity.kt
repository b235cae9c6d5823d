package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 服务中心实体
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ServiceCenterEntity(
    @Json(name = "articleId")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "subTitle")
    val subTitle: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "redirectUrl")
    val url: String,
    @Json(name = "createTime")
    val createTime: String,
    @Json(name = "tag")
    val tag: Int
): Parcelable {

}
