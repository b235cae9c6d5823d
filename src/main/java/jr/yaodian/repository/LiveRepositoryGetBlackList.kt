/*
 * Fetches one page of blacklisted audience members for the given id.
 */
package jr.yaodian.repository

suspend fun LiveRepository.getBlackList(id: String, pageNum: Int, pageSize: Int) =
    getBaseRespResult {
        api.listBlackAudience(id, pageNum, pageSize)
    }
