/*
 * Describes one downloadable material as a Room row in table material, a JSON type with a
 * generated Moshi adapter, and a Parcelable. The id column is the primary key, while localPath,
 * downloadProgress and uiStatus hold client-side state, and Room does not store the last two.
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

@Entity(tableName = "material")
@JsonClass(generateAdapter = true)
@Parcelize
data class AudioMaterialEntity(
    @Json(name = "address_url")
    @ColumnInfo(name = "address_url")
    var downloadUrl: String, // 音频地址
    @Json(name = "cover_url")
    @ColumnInfo(name = "cover_url")
    var cover: String, // 封面
    @Json(name = "material_id")
    @ColumnInfo(name = "material_id")
    @PrimaryKey
    var id: Int, // 音频id
    @Json(name = "material_type")
    @ColumnInfo(name = "material_type")
    var type: Int, // 素材类型	1：道具 2：动图 3：滤镜
    @Json(name = "name")
    var name: String, // 名称
    @Json(name = "status")
    @ColumnInfo(name = "status")
    var status: Int, // 状态	0未启用 200已启用
    @Json(name = "file_code")
    @ColumnInfo(name = "file_code")
    var zipCrc64: String, // 压缩包crc64
    @ColumnInfo(name = "localFilePath")
    var localPath: String? = null,
    @Ignore
    var downloadProgress: Int? = 0,
    @Ignore
    var uiStatus: Int? = MATERIAL_UI_STATUS_NORMAL
) : Parcelable {

    constructor() : this("", "", 0, 0, "", 0, "", null, 0, 0)

    /**
     * Identity is the id alone, so two entries with the same id but different paths or progress
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AudioMaterialEntity) return false

        return this.id == other.id
    }

    /**
     * Returning id keeps hashCode consistent with the id-only equals.
     */
    override fun hashCode(): Int {
        return this.id
    }

}
