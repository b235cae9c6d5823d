/*
 * Fetches one page of the admin audience list for a live room id.
 */
package jr.yaodian.repository

suspend fun LiveRepository.getAdminList(id: String, pageNum: Int, pageSize: Int) =
    getBaseRespResult {
        api.listAdminAudience(id, pageNum, pageSize)
    }
