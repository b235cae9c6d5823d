/*
 * Describes one collection entry that Moshi reads, whose identity is decided by objId alone.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectEntity(
    @Json(name = "id") val id: Int,
    @Json(name = "regionInfo") val regionInfo: RegionInfo?,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: Int,
    @Json(name = "objId") val objId: Int,
    @Json(name = "videoList") var videoList: MutableList<VideoEntity>,
    @Json(name = "isCollect") var isCollect: Boolean = true
) {

    /**
     * Entries with the same objId are equal even when title, videos or isCollect differ, so sets
     * and distinct() keep only one.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CollectEntity) return false
        return objId == other.objId
    }

    override fun hashCode(): Int {
        return objId
    }
}
