package jr.yaodian.repository.model.live

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**主播实体
 *
 * @param anchor 主播资料，详细资料
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiveAnchorEntity(
    val anchor: LiveAudienceEntity?
) : Parcelable
