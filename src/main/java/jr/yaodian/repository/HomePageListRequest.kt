package jr.yaodian.repository

import app.ui2.MmkvHelper
import jr.yaodian.repository.network.ListResp
import logging.Logs

suspend fun HomeRepository.requestHomePageList(
    pageSize: Int,
    offset: String
): Any {
    val response = api.fetchHomeTasks(pageSize, offset)
    if (response.isSuccess()) {
        val data = response.data as ListResp<*>?
        data?.list?.toMutableList()?.let {
            try {
                MmkvHelper.getOrLoad(
                    key = UserInfoManager.getUserId(),
                    loader = CacheGoodsList("home_list_cache", this, offset, it)
                )
            } catch (e: Exception) {
                Logs.error(e.message.toString())
            }
        }
    }
    return response
}
