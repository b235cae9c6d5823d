/*
 * Returns a deferred suspend lambda that sends the id and state to repository.api.updateLiveState.
 */
package jr.yaodian.repository

internal fun setLiveStateCall(
    repository: LiveRepository,
    id: String,
    state: Int
): suspend () -> Any? {
    return {
        repository.api.updateLiveState(
            mapOf(
                "" to id,
                "state" to state
            )
        )
    }
}
