/*
 * Sends id, in a one-entry map, to the repository api's enterLive and returns the untyped result.
 */
package jr.yaodian.repository

class EnterLiveCall(
    private val repository: LiveRepository,
    private val id: String
) {
    suspend operator fun invoke(): Any? {
        val map = mapOf("" to id)
        return repository.api.enterLive(map)
    }
}
