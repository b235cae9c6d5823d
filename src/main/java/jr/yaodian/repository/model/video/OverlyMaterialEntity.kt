/*
 * Describes one overlay material, and one class serves three uses: a Moshi JSON model, a Room row
 * in table "overly" keyed by mid, and a Parcelable. materialList is stored as one column through
 * MaterialListConverter.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Entity(tableName = "overly")
@TypeConverters(MaterialListConverter::class)
@Parcelize
data class OverlyMaterialEntity(
    @PrimaryKey
    @ColumnInfo(name = "mid")
    @Json(name = "mid")
    var mid: Int = -1,
    @ColumnInfo(name = "name")
    @Json(name = "name")
    var name: String = "",
    @ColumnInfo(name = "describe")
    @Json(name = "describe")
    var describe: String = "",
    @ColumnInfo(name = "material_list")
    @Json(name = "material_list")
    var materialList: List<AudioMaterialEntity>? = null,

    @Ignore
    var downloadProgress: Int? = 0,
    @Ignore
    var uiStatus: Int? = 2
) : Parcelable
