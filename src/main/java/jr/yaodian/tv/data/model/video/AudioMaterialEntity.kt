/*
 * Describes one audio material record. Room stores it in the "material" table, Moshi reads it from
 * snake_case JSON names, and it can be passed as a Parcelable. downloadProgress and uiStatus are
 * marked @Ignore, so Room does not persist them. Identity rests on id alone, which is also the
 * primary key.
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

/**
 * name has no ColumnInfo, so Room names its column after the property.
 */
@Entity(tableName = "material")
@Parcelize
@JsonClass(generateAdapter = true)
data class AudioMaterialEntity(
        /**
         * File address location.
         */

        @Json(name = "address_url")
        @ColumnInfo(name = "address_url")
        var downloadUrl: String,

        /** Cover address. */

        @Json(name = "cover_url")
        @ColumnInfo(name = "cover_url")
        var cover: String,

        @Json(name = "material_id")
        @ColumnInfo(name = "material_id") @PrimaryKey
        var id: Int,

        @Json(name = "material_type")
        @ColumnInfo(name="material_type")
        var type: Int,

        /** Name of the audio material. */
        @Json(name = "name")
        var name: String,

        /**
         * Status of the audio material.
         */
        @Json(name = "status")
        @ColumnInfo(name = "status")
        var status: Int,

        /**
         * CRC64 key for the zip-compressed material file.
         */
        @Json(name = "file_code")
        @ColumnInfo(name = "file_code")
        var zipCrc64: String,

        @ColumnInfo(name = "localFilePath")
        var localPath: String? = null,

        /**
         * Download progress.
         */
        @Ignore var downloadProgress: Int? = 0,

        @Ignore var uiStatus: Int? = 4
) : Parcelable {
  /**
   * Every value is empty, zero or null here. Note that uiStatus starts at 0 in this constructor
   * but at 4 when the primary constructor's default applies.
   */
  constructor() : this("", "", 0, 0,
      "", 0, "", null, 0, 0)

  /**
   * Only id is compared, so two copies with the same material_id but a different progress, path or
   * status count as equal in sets and list lookups.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is AudioMaterialEntity) {
      return false
    }

    return id == other.id
  }

  /**
   * Returns the id itself, which stays consistent with equals.
   */
  override fun hashCode(): Int {
    return id
  }

  override fun toString(): String {
    return "AudioMaterialEntity(" +
        "downloadUrl=$downloadUrl, " +
        "cover=$cover, " +
        "id=$id, " +
        "type=$type, " +
        "name=$name, " +
        "status=$status, " +
        "zipCrc64=$zipCrc64, " +
        "localPath=$localPath, " +
        "downloadProgress=$downloadProgress, " +
        "uiStatus=$uiStatus)"
  }
}
