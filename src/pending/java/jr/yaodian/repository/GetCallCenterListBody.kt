/*
 * Fetches service articles for the given type through getCallCenterListBaseRespResult, with no
 * filtering or caching.
 */
package jr.yaodian.repository

import jr.yaodian.repository.network.BaseResp

suspend fun HomeRepository.getCallCenterListBody(type: Int): BaseResp<MutableList<CallCenterListEntity>> {
    return getCallCenterListBaseRespResult { api.fetchServiceArticles(type) }
}
