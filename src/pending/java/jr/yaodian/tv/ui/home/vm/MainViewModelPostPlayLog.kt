package jr.yaodian.tv.ui.home.vm

import event.EventEntity

import jr.yaodian.repository.model.log.PlayLogEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 记录视频播放事件日志
 *
 * @receiver MainViewModel
 */
suspend fun MainViewModel.postPlayLog(eventEntity: EventEntity) {
    (eventEntity.data as? PlayLogEntity)?.let {
        // Event data that isn't a PlayLogEntity is skipped without posting.
        withContext(Dispatchers.IO) {
            logRepository.postPlayLog(it)
        }
    }
}
