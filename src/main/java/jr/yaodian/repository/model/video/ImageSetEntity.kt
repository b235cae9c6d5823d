package jr.yaodian.repository.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 图片集发布模式参数
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ImageSetEntity constructor(
    override val mode: Int = 2,
    @Json(name = "word_num") val wordNum: Int? = 200,
    @Json(name = "style") val style: String?,
) : ReleaseMode(mode)
