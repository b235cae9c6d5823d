/*
 * Fetches audience info for one uid within the given live id.
 */
package jr.yaodian.repository

suspend fun LiveRepository.getAudienceInfo(id: String, uid: String) =
    getBaseRespResult {
        api.fetchAudienceInfo(id, uid)
    }
