/*
 * Sends a like request for the given id through the repository's API, passing the id as a
 * one-entry map.
 */
package jr.yaodian.repository

suspend fun likeLiveRequest(repository: LiveRepository, id: String) = repository.api.likeLive(mapOf("" to id))
