package jr.yaodian.repository.model.live

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**直播加入实体
 *
 * @param user 用户粗略信息
 * @param live 直播信息
 * @param anchor 主播信息
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiveEnterEntity(
    val user: LiveAudienceEntity,

    val live: LiveEntity,

    val anchor: LiveAudienceEntity
) : Parcelable
