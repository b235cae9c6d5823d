/*
 * Holds the details of an app update, read from JSON by the adapter that Moshi generates and
 * passed between Android components as a Parcelable. Each @Json annotation maps a snake_case key
 * to a property. Properties whose type is not nullable must be present in the JSON.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AppUpdateEntity(
    @Json(name = "description") val description: String,
    @Json(name = "download_url") val url: String,
    @Json(name = "file_md5") val md5: String,
    @Json(name = "file_size") val size: Long?,
    @Json(name = "force_update") val force: Boolean?,
    @Json(name = "force_version") val forceVersion: List<Int>?,
    @Json(name = "platform") val platform: String?,
    @Json(name = "title") val title: String,
    @Json(name = "update_method") val updateMethod: String?,
    @Json(name = "version_code") val versionCode: Int,
    @Json(name = "version_name") val versionName: String,
    @Json(name = "require") val require: Int,
    @Json(name = "min_code") val minCode: Int,
    var downloadedApkPath: String? = "",
) : Parcelable
