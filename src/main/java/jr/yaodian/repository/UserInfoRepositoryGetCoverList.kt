/*
 * Fetches the cover list by delegating directly to the repository's api.
 */
package jr.yaodian.repository

internal suspend fun UserInfoRepository.getCoverList() = api.getCoverList()
