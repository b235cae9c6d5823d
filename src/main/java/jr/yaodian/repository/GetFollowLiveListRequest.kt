/*
 * Suspends while the repository's API fetches the followed-lives list, returning its result
 * unchanged.
 */
package jr.yaodian.repository

suspend fun getFollowLiveListRequest(repository: LiveRepository) = repository.api.listFollowedLives()
