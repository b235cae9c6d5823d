/*
 * Holds one page-visit log record that is stored as a Room row in log_page, serialized by Moshi
 * and passed as a Parcelable. track is stored through LogTypeConverters, while res is kept out of
 * the table by @Ignore.
 */
package jr.yaodian.tv.data.model.log

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.blankj.utilcode.util.EncryptUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import converter.LogTypeConverters
import kotlinx.parcelize.Parcelize

/**
 * 页面数据log
 * @param scene: 页面标识
 * @param page: 页面序号，从1开始
 * @param res: 刚开始进入页面的资源渲染信息
 * @param click: 页面点击次数
 * @param track: 页面焦点经过
 * @param ref: 上一个页面的scene
 * @param duration: 停留时间
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "log_page")
@TypeConverters(LogTypeConverters::class)
@Parcelize
data class PageLogEntity(
    @Json(name = "scene")
    @ColumnInfo(name = "scene")
    var scene: String,
    @Json(name = "page")
    @ColumnInfo(name = "page")
    var page: Int,
    @Json(name = "click")
    @ColumnInfo(name = "click")
    var click: Int,
    @Json(name = "track")
    @ColumnInfo(name = "track")
    var track: MutableList<TrackEntity>,
    @Json(name = "path")
    @ColumnInfo(name = "path")
    var path: String = "",
    @Json(name = "ref")
    @ColumnInfo(name = "ref")
    var ref: String = "",
    @Json(name = "dura")
    @ColumnInfo(name = "duration")
    var duration: Long = 0,
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @Json(name = "res")
    @Ignore
    val res: ResEntity = ResEntity()
) : Parcelable {
    /**
     * No-arg constructor: empty scene, page 1, zero clicks, empty track list, other defaults.
     */
    constructor() : this("", 1, 0, mutableListOf())

    /**
     * Recomputed on each read as the MD5 hex of "scene:duration;". For example, scene home with
     * duration 30 hashes "home:30;", so records with equal scene and duration share a key.
     */
    val cacheKey: String
        get() =
            EncryptUtils.encryptMD5ToString("$scene:$duration;")
                ?: ""
}
