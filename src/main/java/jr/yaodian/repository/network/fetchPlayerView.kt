/*
 * Builds a query map from the paging offset and size plus every key/value pair carried by the play
 * entity, then requests a video list from the entity's own URL.
 */
package jr.yaodian.repository.network

import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.repository.model.video.PlayEntity

suspend fun CommonRepository.fetchPlayerView(offset: String, size: Int, entity: PlayEntity): BaseResp<BaseListResp<VideoEntity>> {
    val params = mutableMapOf<String, Any?>("offset" to offset,
                             "size" to size
    ).apply {
        // Entity pairs go in after offset and size, so a same-named key replaces them; null values
        // become empty strings.
        entity.params?.forEach { p ->
            put(p.keyName, p.keyValue ?: "")
        }
    }
    return api.fetchVideoList(entity.url, params)
}
