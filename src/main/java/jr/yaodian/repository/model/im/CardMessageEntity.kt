/*
 * Card message model whose header and footer are optional and default to null, while content and
 * the integer type are required; it is parcelable and read from JSON by a generated adapter.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CardMessageEntity(
    @Json(name = "header") val header: CardHeaderEntity? = null,
    @Json(name = "content") val content: CardContentEntity,
    @Json(name = "footer") val footer: CardFooterEntity? = null,
    @Json(name = "type") val type: Int//卡片类型
) : Parcelable
