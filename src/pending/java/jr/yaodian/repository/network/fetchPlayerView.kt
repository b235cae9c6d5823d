package jr.yaodian.repository.network

import ff.y_2
import jr.yaodian.repository.model.video.PlayEntity

suspend fun CommonRepository.fetchPlayerView(offset: String, size: Int, entity: PlayEntity): BaseResp<List<VideoEntity>?> {
    val params = y_2.g("offset" to offset,
                             "size" to size
    ).apply {
        entity.params?.forEach { p ->
            put(p.keyName, p.keyValue ?: "")
        }
    }
    return clientApi.fetchVideoList(entity.url, params)
}
