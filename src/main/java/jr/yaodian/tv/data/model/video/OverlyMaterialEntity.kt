/*
 * Describes one overlay group with its id, name, description and list of audio materials, serving
 * at once as a Room row in table overly keyed by mid, a Parcelable and a Moshi-generated JSON
 * model.
 */
package jr.yaodian.tv.data.model.video

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import database.Converters

/**
 * The Ignore marks apply only to Room, so downloadProgress and uiStatus are still parcelled and,
 * lacking Json annotations, read and written under their property names; materialList is stored
 * through Converters.
 */
@Entity(tableName = "overly")
@Parcelize
@JsonClass(generateAdapter = true)
@TypeConverters(Converters::class)
data class OverlyMaterialEntity(
        @PrimaryKey
        @Json(name = "mid")
        @ColumnInfo(name = "mid")
        var mid: Int = -1,
        @Json(name = "name")
        @ColumnInfo(name = "name")
        var name: String = "",
        @Json(name = "describe")
        @ColumnInfo(name = "describe")
        var describe: String = "",
        @Json(name = "material_list")
        @ColumnInfo(name = "material_list")
        var materialList: List<AudioMaterialEntity>? = null,

        @Ignore
        var downloadProgress: Int? = 0,
        @Ignore
        var uiStatus: Int? = 2
) : Parcelable
