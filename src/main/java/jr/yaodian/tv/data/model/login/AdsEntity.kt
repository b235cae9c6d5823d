/*
 * Advert record that serves as a Room row in the advert table and as a Moshi and parcel model.
 * Server fields come from JSON, while localPath, num, firstTime and isShow are local columns with
 * defaults. isAvailable checks the server window, TTL and display cap against those local values,
 * all in seconds.
 */
package jr.yaodian.tv.data.model.login

import android.os.Parcelable
import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Entity(tableName = "advert")
data class AdsEntity(
  @Json(name = "mid")
  @ColumnInfo(name = "mid")
  @PrimaryKey
  val mid: Int,
  @Json(name = "adDisplay")
  @ColumnInfo(name = "adDisplay")
  val adDisplay: Int?,
  @Json(name = "startTime")
  @ColumnInfo(name = "startTime")
  val startTime: Long,
  @Json(name = "endTime")
  @ColumnInfo(name = "endTime")
  val endTime: Long,
  @Json(name = "imageInfo")
  @Embedded
  val imageInfo: ImageInfo?,
  @Json(name = "materialType")
  @ColumnInfo(name = "materialType")
  val materialType: Int,
  @Json(name = "videoUrl")
  @ColumnInfo(name = "videoUrl")
  val videoUrl: String,
  @Json(name = "skip")
  @ColumnInfo(name = "skip")
  val skip: Int,
  @Json(name = "isAd")
  @ColumnInfo(name = "isAd")
  val isAd: Int,
  @Json(name = "maxNums")
  @ColumnInfo(name = "maxNums")
  var maxNums: Int = 0,
  @Json(name = "ttlTime")
  @ColumnInfo(name = "ttlTime")
  val ttlTime: Long,
  @Json(name = "weight")
  @ColumnInfo(name = "weight")
  val weight: Int,
  @Json(name = "jumpUrl")
  @ColumnInfo(name = "jumpUrl")
  val jumpUrl: String,
  @Json(name = "sysTime")
  @ColumnInfo(name = "sysTime")
  val sysTime: Long,
  @ColumnInfo(name = "localPath")
  var localPath: String? = null,
  @ColumnInfo(name = "num")
  var num: Int = 0,
  @ColumnInfo(name = "firstTime")
  var firstTime: Long = 0,
  @ColumnInfo(name = "isShow")
  var isShow: Int = 0
) : Parcelable {

  /**
   * Material type 2 selects the video URL; any other type uses the image URL, or an empty string
   * when there is no image. It is excluded from both Room and the parcel.
   */
  @IgnoredOnParcel
  @Ignore
  val mediaUrl = if (materialType == 2) videoUrl else imageInfo?.url ?: ""
  // Inside the display window, not expired since first display, and under the display cap (-1 = unlimited).
  fun isAvailable(): Boolean {
    val now = System.currentTimeMillis()/1000
    // The window is exclusive at both ends: with startTime 100 and endTime 200, now 100 and now
    // 200 fail and now 101 passes.
    if (!(now < endTime && startTime + 1 <= now)) return false
    // firstTime 0 means not yet shown; with firstTime 150 and ttlTime 30, the advert expires at
    // 180.
    if (firstTime != 0L && firstTime + ttlTime <= now) {
      return false
    }
    // With maxNums 3, num 2 passes and num 3 fails.
    return maxNums == -1 || num < maxNums
  }

  /**
   * Only mid and server-provided content are compared, so instances that differ just in num,
   * firstTime, isShow or localPath are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is AdsEntity) return false
    return mid == other.mid
        && TextUtils.equals(videoUrl, other.videoUrl)
        && TextUtils.equals(imageInfo?.url, other.imageInfo?.url)
        && maxNums == other.maxNums
        && ttlTime == other.ttlTime
        && startTime == other.startTime
        && endTime == other.endTime
        && skip == other.skip
        && weight == other.weight
        && materialType == other.materialType
        && jumpUrl == other.jumpUrl
  }

  /**
   * Equal instances always share mid, so hashing on mid alone agrees with equals.
   */
  override fun hashCode(): Int {
    return mid
  }
}
