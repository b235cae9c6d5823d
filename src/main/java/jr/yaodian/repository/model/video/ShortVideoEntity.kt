package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * @Description: 短视频
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ShortVideoEntity(
    override val mode: Int = 3
): ReleaseMode(mode), Parcelable
