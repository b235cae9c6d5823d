package jr.yaodian.repository.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 图片长文发布模式参数
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ImageLongTextEntity constructor(
    override val mode: Int = 0,
    @Json(name = "word_num") val wordNum: Int? = 8000,
    @Json(name = "style") val style: String?,
) : ReleaseMode(mode)
