/*
 * Forwards fid, offset and size unchanged to the API's own-dynamics list call.
 */
package jr.yaodian.repository.network

suspend fun CommonRepository.fetchSocialMyList(fid: String?, offset: String, size: Int) =
        api.listMyDynamics(fid, offset, size)
