/*
 * Posts a new avatar to the server and, only when the response succeeds, updates the cached user
 * info.
 */
package jr.yaodian.repository

import jr.yaodian.repository.network.BaseResp

suspend fun UserInfoRepository.setUserAvatar(
    avatarId: Int,
    avatarUrl: String
): BaseResp<*> = getBaseRespResult {
    val map = mapOf(
        "avatar_id" to avatarId,
        "avatar_url" to avatarUrl
    )
    val result = api.setAvatar(map)
    if (result.isSuccess()) {
        // If no user info is cached, nothing is saved locally.
        UserInfoManager.getUserInfo()?.let {
            it.avatar = avatarUrl
            UserInfoManager.saveUserInfo(it, true)
        }
    }
    result
}
