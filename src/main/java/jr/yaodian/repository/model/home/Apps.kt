/*
 * Holds one app entry that Moshi reads from JSON and that Android passes between components as a
 * Parcelable. Two entries count as equal when their id and device version details match, whatever
 * their other fields.
 */
package jr.yaodian.repository.model.home

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Apps(
    @Json(name = "id") var id: Int,

    @Json(name = "name") var name: String,

    @Json(name = "describe") var describe: String,

    @Json(name = "style") var style: Style?,

    @Json(name = "logo") var logo: String,

    @Json(name = "image") var image: String,

    @Json(name = "device") var device: Device?,

    @Json(name = "state") var state: Int,

    @Json(name = "createTime") var createTime: String,

    @Json(name = "updateTime") var updateTime: String
) : Parcelable {

    // 只比较 id 以及设备上的版本信息
    override fun equals(other: Any?): Boolean {
        // TextUtils.equals treats two null appVersions as equal, so two entries with no device and
        // the same id compare equal.
        return other is Apps
                && this.id == other.id
                && TextUtils.equals(this.device?.appVersion, other.device?.appVersion)
                && this.device?.version == other.device?.version
    }

    /**
     * Hashes the same three values that equals compares, using 0 for nulls, so equal entries
     * always share a hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (device?.appVersion?.hashCode() ?: 0)
        result = 31 * result + (device?.version?.hashCode() ?: 0)
        return result
    }
}
