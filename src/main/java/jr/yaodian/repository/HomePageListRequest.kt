package jr.yaodian.repository

import app.ui2.MmkvHelper
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.repository.network.BaseResp
import jr.yaodian.repository.network.ListResp
import logging.Logs

/** The home list's request: a page that arrives is also kept as the signed-in user's "home_list_cache" (CacheGoodsListStore), which getCacheGoodsList reads when a later page comes back empty. */
suspend fun HomeRepository.requestHomePageList(
    pageSize: Int,
    offset: String
): BaseResp<ListResp<TaskEntity>> {
    val response = api.fetchHomeTasks(pageSize, offset)
    if (response.isSuccess()) {
        val data = response.data
        data?.list?.toMutableList()?.let {
            try {
                MmkvHelper.store(UserInfoManager.getUserId(), CacheGoodsListStore("home_list_cache", this, offset, it))
            } catch (e: Exception) {
                Logs.error(e.message.toString())
            }
        }
    }
    return response
}
