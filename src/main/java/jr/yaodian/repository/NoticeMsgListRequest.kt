/*
 * Forwards the offset and page size to api.fetchBannerNotices and returns the result as Any.
 */
package jr.yaodian.repository

suspend fun HomeRepository.requestNoticeMsgList(
    offset: String,
    size: Int
): Any = api.fetchBannerNotices(offset, size)
