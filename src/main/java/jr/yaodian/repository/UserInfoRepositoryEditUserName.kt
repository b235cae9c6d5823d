/*
 * Sends the new username to the server; only on success does it update and save the cached user
 * info, and the response is returned unchanged.
 */
package jr.yaodian.repository

/**
 * 修改用户名
 * @param userName 用户名
 */
suspend fun UserInfoRepository.editUserName(userName: String) =
    getBaseRespResult {
        api.editUser(mutableMapOf("username" to userName)).let {
            if (it.isSuccess()) {
                UserInfoManager.getUserInfo()?.apply {
                    this.userName = userName
                    UserInfoManager.saveUserInfo(this, true)
                }
            }
            it
        }
    }
