/*
 * Describes one upload record, stored by Room in the UploadTransaction table, converted to JSON by
 * Moshi and passed as a Parcelable, using identical snake_case names for columns and keys.
 */
package jr.yaodian.repository.model.upload

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only tranId and localPath are fixed; status, remotePath, fileSize and uploadBytes are var so
 * they can be changed on an existing object.
 */
@Entity(tableName = "UploadTransaction")
@JsonClass(generateAdapter = true)
@Parcelize
data class UploadTransaction constructor(
    @PrimaryKey
    @ColumnInfo(name = "tran_id")
    @Json(name = "tran_id")
    val tranId: String,
    @ColumnInfo(name = "status")
    @Json(name = "status")
    var status: Int,
    @ColumnInfo(name = "local_path")
    @Json(name = "local_path")
    val localPath: String,
    @ColumnInfo(name = "remote_path")
    @Json(name = "remote_path")
    var remotePath: String,
    @ColumnInfo(name = "file_size")
    @Json(name = "file_size")
    var fileSize: Long,
    @ColumnInfo(name = "upload_bytes")
    @Json(name = "upload_bytes")
    var uploadBytes: Long,
) : Parcelable
