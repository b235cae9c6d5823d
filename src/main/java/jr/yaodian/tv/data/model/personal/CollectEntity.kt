/*
 * Models one collected item decoded by Moshi, with its title, type, region and video list.
 * isCollect is true when the JSON leaves it out.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jr.yaodian.tv.data.model.video.RegionInfo
import jr.yaodian.tv.data.model.video.VideoEntity

@JsonClass(generateAdapter = true)
data class CollectEntity(
    @Json(name = "id")
    val id: Int,
    @Json(name = "regionInfo")
    val regionInfo: RegionInfo?,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "objId")
    val objId: Int,
    @Json(name = "videoList")
    var videoList: List<VideoEntity>,
    @Json(name = "isCollect")
    var isCollect: Boolean = true
) {
    /**
     * Equality compares only objId, so entries with different titles or lists still match.
     * hashCode returns objId to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CollectEntity) {
            return objId == other.objId
        }
        return false
    }

    override fun hashCode(): Int {
        return objId
    }
}
