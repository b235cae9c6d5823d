/*
 * Describes one local media file: its id, paths, name and MIME type, optional duration, playback
 * position, dimensions, size and add time, plus a mutable selection flag. Moshi serializes it, and
 * it is passed as a Parcelable. Equality depends only on id, path, realPath and fileName, and
 * hashCode uses the same fields.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LocalMediaEntity(
    /**
     * 数据库里的id
     */
    @Json(name = "id") val id: Long,
    /**
     * 文件路径，基于内部资源形式
     * like /external/images/media/18857
     */
    @Json(name = "path") val path: String,
    /**
     * 真实文件路径
     */
    @Json(name = "realPath") val realPath: String,
    /**
     * 文件名
     */
    @Json(name = "fileName") val fileName: String,
    /**
     * 视频\音频 播放总时长
     */
    @Json(name = "duration") val duration: Long?,
    /**
     * 媒体视频,音频的播放位置，暂停所处位置
     */
    @Json(name = "position") val position: Int?,
    /**
     * 文件mimeType如：image/jpeg、video/mp4、audio/mpeg等
     */
    @Json(name = "mimeType") val mimeType: String,
    /**
     * 图片宽度
     */
    @Json(name = "width") val width: Int?,
    /**
     * 图片高度
     */
    @Json(name = "height") val height: Int?,
    /**
     * 文件大小
     */
    @Json(name = "size") val size: Long?,

    @Json(name = "dateAddedTime") val dateAddedTime: Long?,

    /**
     * 是否选中
     */
    var isChecked: Boolean? = false
) : Parcelable {

    /**
     * Duration, size, dimensions, position, mimeType, dateAddedTime and isChecked are ignored, so
     * toggling isChecked leaves an entry equal to before and with the same hash as a set element
     * or map key.
     */
    override fun equals(other: Any?): Boolean =
        other is LocalMediaEntity && id == other.id && TextUtils.equals(
            path,
            other.path
        ) && TextUtils.equals(realPath, other.realPath) && TextUtils.equals(
            fileName,
            other.fileName
        )


    // Hashes the fields equals compares, so equal entries hash alike.
    override fun hashCode(): Int {
        // Folds the 64-bit id into 32 bits by xoring its halves: id 4294967297 (0x100000001) gives
        // 1 xor 1 in the low word, so 0.
        var result = (id xor (id ushr 32)).toInt()
        result = 31 * result + path.hashCode()
        result = 31 * result + realPath.hashCode()
        result = 31 * result + fileName.hashCode()
        return result
    }


}
