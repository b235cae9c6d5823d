/*
 * Describes one page-tracking record that Room stores in table log_page, Moshi reads and writes as
 * JSON, and Parcelize passes between Android components. The track list reaches its single column
 * through TrackListConverter, and res is left out of the table but still serialized under the JSON
 * name res.
 */
package jr.yaodian.repository.model.log

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.blankj.utilcode.util.EncryptUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Scene keys for the scene field; the background key uses a different prefix from the K_ keys.
 */
const val LOG_SCENE_BACKGROUND = "::background"
const val LOG_SCENE_BOTTOM_TAB_H5 = "K_TABBAR_H5"
const val LOG_SCENE_BOTTOM_TAB_MESSAGE = "K_TABBAR_MESSAGE"
const val LOG_SCENE_BOTTOM_TAB_MINE = "K_TABBAR_MINE"
const val LOG_SCENE_CONTACT_SERVICE = "K_CONTACT_SERVICE"
const val LOG_SCENE_CUSTOMER_SERVICE_CENTER = "K_CUSTOMER_SERVICE_CENTER"
const val LOG_SCENE_MINE_EDIT = "K_MINE_EDIT"
const val LOG_SCENE_MINE_EDIT_AVATAR = "K_MINE_EDIT_AVATAR"
const val LOG_SCENE_MINE_EDIT_BRIEF = "K_MINE_EDIT_BRIEF"
const val LOG_SCENE_MINE_EDIT_NAME = "K_MINE_EDIT_NAME"
const val LOG_SCENE_MINE_SETTING_CANCEL = "K_MINE_SETTING_CANCEL"
const val LOG_SCENE_OTHER_INFO = "K_OTHER_INFO"
const val LOG_SCENE_TAB_BAR_HOME = "K_TABBAR_HOME"
const val LOG_SCENE_WEB_VIEW = "K_H5_WEBVIEW"

// 页面埋点
@Entity(tableName = "log_page")
@TypeConverters(TrackListConverter::class)
@Parcelize
@JsonClass(generateAdapter = true)
data class PageLogEntity(

    // 场景
    @Json(name = "scene")
    @ColumnInfo(name = "scene")
    var scene: String,

    // 页码
    @Json(name = "page")
    @ColumnInfo(name = "page")
    var page: Int,

    // 点击次数
    @Json(name = "click")
    @ColumnInfo(name = "click")
    var click: Int,

    // 轨迹
    @Json(name = "track")
    @ColumnInfo(name = "track")
    var track: MutableList<TrackEntity>,

    // 路径
    @Json(name = "path")
    @ColumnInfo(name = "path")
    var path: String = "",

    // 来源
    @Json(name = "ref")
    @ColumnInfo(name = "ref")
    var ref: String = "",

    // 持续时间
    @Json(name = "dura")
    @ColumnInfo(name = "duration")
    var duration: Long = 0L,

    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    @Ignore
    @Json(name = "res")
    val res: ResEntity = ResEntity()

) : Parcelable {

    constructor() : this("", 1, 0, arrayListOf())

    // 签名 (场景:持续时间;)
    val sign: String get() = EncryptUtils.encryptMD5ToString("${scene}:${duration};")

}
