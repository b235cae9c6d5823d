/*
 * Holds one device entry that Moshi decodes from JSON and that Android passes between components
 * as a Parcelable. Only version is non-nullable, so JSON without it fails to parse.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The fields are var, so a holder can change an entry after decoding. needPreload has no backing
 * field, so it is neither parcelled nor written by the adapter.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Device(
    @Json(name = "url") var url: String?,
    @Json(name = "deviceType") var deviceType: Int?,
    @Json(name = "osType") var osType: Int?,
    @Json(name = "install") var install: String?,
    @Json(name = "version") var version: Int,
    @Json(name = "preload") var preload: Int?,
    @Json(name = "force") var force: Int?,
    @Json(name = "packageName") var packageName: String?,
    @Json(name = "appVersion") var appVersion: String?
) : Parcelable {

    //是否需要预加载(preload 为 1 时)
    val needPreload: Boolean
        get() = preload != null && preload == 1
}
