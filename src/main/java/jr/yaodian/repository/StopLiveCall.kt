/*
 * Wraps repository.api.stopLive for the given id in a suspend lambda that runs later.
 */
package jr.yaodian.repository

internal fun stopLiveCall(repository: LiveRepository, id: String): suspend (() -> Any?) {
    return {
        repository.api.stopLive(mapOf("" to id))
    }
}
