package jr.yaodian.tv.data.model.log

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.blankj.utilcode.util.EncryptUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 播放记录实体
 */
@Parcelize
@Entity(tableName = "log_play")
@JsonClass(generateAdapter = true)
data class PlayLogEntity(
    @Json(name = "vid") @ColumnInfo(name = "video_id") @PrimaryKey val videoId: String,
    @Json(name = "dura") @ColumnInfo(name = "duration") val duration: Long,
    @Json(name = "perct") @ColumnInfo(name = "percent") val percent: Float,
    @Json(name = "loop") @ColumnInfo(name = "loop") val loop: Int = 0,
    @Json(name = "status") @ColumnInfo(name = "status") val status: Int = 2,
) : Parcelable {

  /**
   * 缓存Key, 视频id + 时长
   */
  val cacheKey: String
    get() = EncryptUtils.encryptMD5ToString(videoId + ":" + duration + ";") ?: ""
}
