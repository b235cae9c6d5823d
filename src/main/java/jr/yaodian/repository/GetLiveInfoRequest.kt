/*
 * Suspends while the repository's API fetches info for the live with the given id.
 */
package jr.yaodian.repository

suspend fun getLiveInfoRequest(repository: LiveRepository, id: String) = repository.api.fetchLiveInfo(id)
