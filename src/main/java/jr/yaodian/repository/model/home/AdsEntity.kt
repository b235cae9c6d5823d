/*
 * Holds one advertisement record that is parsed from JSON by Moshi, stored as a Room row in the
 * "advert" table with ImageInfo's columns embedded, and passed between Android components as a
 * Parcelable. Most schedule and content fields are vals. num, firstTime and isShow are mutable
 * counters that the comments mark as database fields, and canShowAd reads them together with
 * maxNums to decide whether the ad may still appear. realUrl is computed once at construction and
 * is ignored by Room. equals compares content fields only, while hashCode uses mid alone.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 *
 * @Desc 广告
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Entity(tableName = "advert")
public data class AdsEntity(
  /**
   * 广告id
   */
  @Json(name = "mid")
  @PrimaryKey
  @ColumnInfo(name = "mid")
  public open val mid: kotlin.Int,
  /**
   * 广告首次展示时间(秒)
   */
  @Json(name = "adDisplay")
  @ColumnInfo(name = "adDisplay")
  public open val adDisplay: kotlin.Int?,
  /**
   * 投放开始时间
   */
  @Json(name = "startTime")
  @ColumnInfo(name = "startTime")
  public open val startTime: kotlin.Long,
  /**
   * 投放结束时间
   */
  @Json(name = "endTime")
  @ColumnInfo(name = "endTime")
  public open val endTime: kotlin.Long,
  @Json(name = "imageInfo")
  @Embedded
  public open val imageInfo: ImageInfo?,
  /**
   * 素材类型,2视频,1图片
   */
  @Json(name = "materialType")
  @ColumnInfo(name = "materialType")
  public open val materialType: kotlin.Int,
  /**
   * 媒体地址
   */
  @Json(name = "videoUrl")
  @ColumnInfo(name = "videoUrl")
  public open val videoUrl: kotlin.String,
  /**
   * 显示时间或列出显示跳过按钮时的时间(秒)
   */
  @Json(name = "skip")
  @ColumnInfo(name = "skip")
  public open val skip: kotlin.Int,
  /**
   * 是否是广告,1是,0不是
   */
  @Json(name = "isAd")
  @ColumnInfo(name = "isAd")
  public open val isAd: kotlin.Int,
  /**
   * 最大展示次数,-1表示不限制
   */
  @Json(name = "maxNums")
  @ColumnInfo(name = "maxNums")
  public open var maxNums: kotlin.Int = 0,
  /**
   * 首次展示后的可展示时长(秒)
   */
  @Json(name = "ttlTime")
  @ColumnInfo(name = "ttlTime")
  public open val ttlTime: kotlin.Long,
  /**
   * 占比权重
   */
  @Json(name = "weight")
  @ColumnInfo(name = "weight")
  public open val weight: kotlin.Int,
  @Json(name = "jumpUrl")
  @ColumnInfo(name = "jumpUrl")
  public open val jumpUrl: kotlin.String,
  /**
   * 系统时间
   */
  @Json(name = "sysTime")
  @ColumnInfo(name = "sysTime")
  public open val sysTime: kotlin.Long,
  /**
   * 记录存储本地的路径
   */
  @ColumnInfo(name = "localPath")
  public var localPath: String? = null,
  /**
   * 数据库用字段,广告已经展示的次数
   */
  @ColumnInfo(name = "num")
  public var num: kotlin.Int = 0,
  /**
   * 数据库用字段,第一次展示广告的时间
   */
  @ColumnInfo(name = "firstTime")
  public var firstTime: kotlin.Long = 0L,
  /**
   * 数据库用字段,当前广告在该时间段内是否已经展示过
   */
  @ColumnInfo(name = "isShow")
  public var isShow: kotlin.Int = 0,
) : Parcelable {
  /**
   * 真实路径
   */
  @Ignore
  public val realUrl: String

  // materialType 2 (video) selects videoUrl, and any other value uses the image url, falling back
  // to "" when imageInfo is null. For example, materialType 1 with no imageInfo gives "". Because
  // this runs in the constructor, realUrl is rebuilt after unparcelling rather than being stored.
  init {
      realUrl = if(materialType != 2) imageInfo?.url ?: "" else videoUrl
  }

  public override fun describeContents(): Int = 0

  /**
   *  是否可以展示广告
   */
  fun canShowAd():Boolean{
    // The time is converted to seconds so it can be compared with startTime, endTime, firstTime
    // and ttlTime.
    val nowTime = System.currentTimeMillis() /1000
    // The window excludes endTime, and it opens one second after startTime. With startTime 100,
    // the ad is blocked at now 100 and becomes eligible at now 101.
    if ((endTime > nowTime) && (startTime + 1 <= nowTime)) {
      // A firstTime of 0 means the ad has never been shown. After the first showing it expires at
      // firstTime + ttlTime, so with firstTime 1000 and ttlTime 60 it is refused from 1060 onward.
      if (firstTime != 0L && firstTime + ttlTime <= nowTime) {
        return false
      }
      // A maxNums of -1 removes the cap. Otherwise num must stay below maxNums, so maxNums 0 never
      // allows a showing and maxNums 3 allows num values 0, 1 and 2.
      return maxNums == -1 || num < maxNums
    } else {
      return false
    }
  }

  /**
   *相同的数据判断
   */
  override fun equals(other: Any?): Boolean {
    if (other !is AdsEntity){
      return false
    }else{
      // adDisplay, isAd, sysTime, localPath and the counters num, firstTime and isShow are left
      // out, so a stored row and a freshly fetched copy with different counters compare equal.
      // imageInfo is compared only by its url.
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
  }

  /**
   * 以广告id作为哈希值
   */
  override fun hashCode(): Int {
    // This stays consistent with equals because any two equal objects must share mid.
    return mid
  }
}
