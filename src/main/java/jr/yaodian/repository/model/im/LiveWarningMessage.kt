package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 *  禁言警告消息
 *  @property isWarning 是否警告
 *  @property reason 禁言原因
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class LiveWarningMessage(
  @Json(name = "type")
  override val type: Int,
  val reason: String,
  val content: String,
  val duration: Int?,
  var isWarning: Boolean? = false
) : LiveMessageEntity(type)
