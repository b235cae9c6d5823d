/*
 * Sends a new avatar and, only on success, copies it into the cached user and saves;
 * editUserAvatar wraps this in editUserAvatarBaseRespResult so exceptions come back as responses.
 */
package jr.yaodian.repository

import jr.yaodian.repository.network.BaseResp

suspend fun UserInfoRepository.editUserAvatarRequest(avatar: String) : BaseResp<*> {
    val resp = api.editUser(mapOf("avatar" to avatar))
    if (resp.isSuccess()) {
        // No cached user means nothing local changes, while the server edit is kept.
        UserInfoManager.getUserInfo()?.run {
            this.avatar = avatar
            UserInfoManager.saveUserInfo(this, true)
        }
    }
    return resp
}

suspend fun UserInfoRepository.editUserAvatar(avatar: String) = editUserAvatarBaseRespResult { editUserAvatarRequest(avatar) }
