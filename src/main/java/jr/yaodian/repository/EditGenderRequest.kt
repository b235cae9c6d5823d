/*
 * Sends a new gender and, only when the response succeeds, writes it into the cached user and
 * saves; editGender adds the event and error handling.
 */
package jr.yaodian.repository

import jr.yaodian.repository.network.BaseResp

suspend fun UserInfoRepository.editGenderRequest(gender: Int) : BaseResp<*> {
    val resp = api.editUser(mapOf("gender" to gender))
    if (resp.isSuccess()) {
        UserInfoManager.getUserInfo()?.run {
            this.gender = gender
            UserInfoManager.saveUserInfo(this, true)
        }
    }
    return resp
}

suspend fun UserInfoRepository.editGender(gender: Int) = editGenderBaseRespResult { editGenderRequest(gender) }
