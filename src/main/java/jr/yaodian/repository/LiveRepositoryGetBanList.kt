/*
 * Fetches one page of banned audience members for the given id.
 */
package jr.yaodian.repository

suspend fun LiveRepository.getBanList(id: String, pageNum: Int, pageSize: Int) =
    getBaseRespResult {
        api.listBannedAudience(id, pageNum, pageSize)
    }
