package jr.yaodian.tv.ui.home.vm

import event.EventEntity

import jr.yaodian.repository.model.log.PageLogEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 记录页面浏览事件日志
 *
 * @receiver MainViewModel
 */
suspend fun MainViewModel.postPageViewLog(eventEntity: EventEntity) {
    (eventEntity.data as? PageLogEntity)?.let {
        // Event data that isn't a PageLogEntity is ignored without posting.
        withContext(Dispatchers.IO) {
            logRepository.postPageViewLog(it)
        }
    }
}
