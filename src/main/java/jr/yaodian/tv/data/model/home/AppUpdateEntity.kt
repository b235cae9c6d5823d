/*
 * Describes an available app update that Moshi maps from JSON and that, being Parcelable, can be
 * passed between Android components. Text, download url, md5, version and code fields are
 * required, while size, force flags, platform and update method may be null. downloadedApkPath is
 * the only mutable property, has no @Json annotation and defaults to an empty string.
 */
package jr.yaodian.tv.data.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppUpdateEntity(
    @Json(name = "description")
    val description: String,
    @Json(name = "download_url")
    val url: String,
    @Json(name = "file_md5")
    val md5: String,
    @Json(name = "file_size")
    val size: Long?,
    @Json(name = "force_update")
    val force: Boolean?,
    @Json(name = "force_version")
    val forceVersion: List<Int>?,
    @Json(name = "platform")
    val platform: String?,
    @Json(name = "title")
    val title: String,
    @Json(name = "update_method")
    val updateMethod: String?,
    @Json(name = "version_code")
    val versionCode: Int,
    @Json(name = "version_name")
    val versionName: String,
    @Json(name = "require")
    val require: Int,
    @Json(name = "min_code")
    val minCode: Int,
    var downloadedApkPath: String? = "",
) : Parcelable
