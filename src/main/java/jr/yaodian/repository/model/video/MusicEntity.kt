/*
 * Defines the music track model, which is stored in the Room table "music", parsed from JSON by a
 * generated Moshi adapter, and passed between screens as a Parcelable. Most server fields keep the
 * same name as JSON key and column. Fields marked @Ignore are kept only in memory. The string
 * constants are keys for passing a chosen track and its clip length, and the Int constants are
 * label ids and UI states.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * audio_id is the primary key, so saving a row with the same id replaces the earlier one.
 * labelList is read from JSON but never stored. The no-argument constructor lets Room build a row
 * and then set its var columns.
 */
@Entity(tableName = "music")
@Parcelize
@JsonClass(generateAdapter = true)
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
    var duration: Int = 0,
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
    @Ignore var labelList: List<LabelList>? = null,

    @ColumnInfo(name = "local_path") var localPath: String? = null,

    @Ignore
    var uiStatus: Int? = null,

    @Ignore
    var currentLabelId: Int? = null,

    @Ignore
    var cutStartTime: Long = 0L,

    @Ignore
    var cutDuration: Long = 0L,

    @Ignore
    var editPage: Boolean = false

) : Parcelable {
    // Empty entity: audioId -1 marks it as not backed by a real track
    constructor() : this(-1, "", "", 0, 0, "", "", 0, 0, "", 0, null, null, null, null, 0L, 0L)

    // Converts duration from seconds to milliseconds, for example 15 becomes 15000. The value is
    // widened to Long before multiplying so the result cannot overflow Int.
    val durationMs: Long get() = duration.toLong() * 1000
    // Equality uses only audioId, so copies with different uiStatus, localPath or cut values still
    // match in sets, lists and contains checks.
    override fun equals(other: Any?): Boolean = other is MusicEntity && audioId == other.audioId
    // Uses audioId as the hash so that it stays consistent with equals.
    override fun hashCode() = audioId
}

/**
 * 歌曲资源传参key
 */
internal const val CHOOSE_MUSIC_ENTITY = "music_entity"
/**
 * 音乐裁剪时长
 */
internal const val CHOOSE_MUSIC_CLIP_DURATION = "music_clip_duration"
/**
 * 音乐来自编辑页
 */
internal const val CHOOSE_MUSIC_FROM_EDIT = "from_edit"


internal const val LABEL_ID_HOT = 10000
internal const val LABEL_ID_COLLECTION = -1



/**
 * 音乐UI状态 未选中
 */
internal const val MUSIC_UI_STATUS_NONE = -1
/**
 * 音乐UI状态 正常
 */
internal const val MUSIC_UI_STATUS_NORMAL = 0
/**
 * 音乐UI状态 选中
 */
internal const val MUSIC_UI_STATUS_SELECTED = 1
/**
 * 音乐UI状态 加载中
 */
internal const val MUSIC_UI_STATUS_LOADING = 2
