/*
 * Describes one music track that Moshi reads from snake_case JSON keys, Room stores in the music
 * table keyed by audio_id, and Android can pass as a Parcelable. Fields marked @Ignore, such as
 * the label list and the editing state, live only in memory and are not stored by Room.
 */
package jr.yaodian.tv.data.model.video

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Entity(tableName = "music")
@Parcelize
data class MusicEntity(
    @Json(name = "audio_id")
    @ColumnInfo(name = "audio_id")
    @PrimaryKey
    var audioId: Int = 0,
    @Json(name = "audio_name")
    @ColumnInfo(name = "audio_name")
    var audioName: String = "",
    @Json(name = "singer")
    @ColumnInfo(name = "singer")
    var singer: String = "",
    @Json(name = "collection_num")
    @ColumnInfo(name = "collection_num")
    var collectionNum: Int = 0,
    @Json(name = "is_hot")
    @ColumnInfo(name = "is_hot")
    var hot: Int? = 0,
    @Json(name = "cover_url")
    @ColumnInfo(name = "cover_url")
    var coverUrl: String = "",
    @Json(name = "audio_url")
    @ColumnInfo(name = "audio_url")
    var audioUrl: String = "",
    @Json(name = "duration")
    @ColumnInfo(name = "duration")
    var duration: Int = 0,// 秒
    @Json(name = "status")
    @ColumnInfo(name = "status")
    var status: Int = 0,
    @Json(name = "file_code")
    @ColumnInfo(name = "file_code")
    var crc64: String?,
    @Json(name = "collection_status")
    @ColumnInfo(name = "collection_status")
    var collectionStatus: Int = 0,
    @Json(name = "label_list")
    @Ignore
    var labelList: List<LabelList>? = null,

    @ColumnInfo(name = "local_path")
    var localPath: String? = null,//本地路径
    @Ignore
    var uiStatus: Int? = null,//ui状态
    @Ignore
    var currentLabelId: Int? = null,       //当前添加在哪个类型下
    @Ignore
    var cutStartTime: Long = 0,
    @Ignore
    var cutDuration: Long = 0,
    @Ignore
    var editPage: Boolean = false,

    ) : Parcelable {
    // Sets audioId to -1 instead of the primary default of 0, and passes null for the nullable
    // fields.
    constructor() : this(-1, "", "", 0, 0, "", "", 0, 0, "", 0, null, null, null, null,
        0, 0, false)

    // Duration is held in seconds; multiplying by 1000L makes the product a Long, so 3 becomes
    // 3000 and large values cannot overflow Int.
    fun getDurationMillis() = duration * 1000L

    // Identity rests on audioId alone, so two entries with the same id but different names or
    // paths compare equal; hashCode returns that same id to stay consistent.
    override fun equals(other: Any?): Boolean {
        return if (other is MusicEntity) {
            audioId == other.audioId
        } else false
    }

    override fun hashCode(): Int {
        return audioId
    }
}
