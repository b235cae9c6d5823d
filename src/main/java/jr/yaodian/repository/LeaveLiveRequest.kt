/*
 * Sends a leave request for the given id through the repository's API, passing the id as a
 * one-entry map.
 */
package jr.yaodian.repository

suspend fun leaveLiveRequest(repository: LiveRepository, id: String) = repository.api.leaveLive(mapOf("" to id))
