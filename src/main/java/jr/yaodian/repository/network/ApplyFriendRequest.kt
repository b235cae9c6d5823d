/*
 * Builds the form map for a friend application, made of uid, source fixed to 1, and empty post and
 * comment fields. It then sends the map through api.applyFriend.
 */
package jr.yaodian.repository.network

suspend fun CommonRepository.applyFriendRequest(uid: String): BaseResp<Any?> {
    val requestDataMap = mapOf(
        "" to uid,
        "post" to "",
        "source" to "1",
        "comment" to ""
    )
    return api.applyFriend(requestDataMap)
}
