/*
 * Sends a new brief and, only on success, stores it in the cached user's space; editBrief runs
 * this through editBriefBaseRespResult.
 */
package jr.yaodian.repository

import jr.yaodian.repository.model.user.SpaceEntity
import jr.yaodian.repository.network.BaseResp

suspend fun UserInfoRepository.editBriefRequest(brief: String) : BaseResp<*> {
    val resp = api.editUser(mapOf("brief" to brief))
    if (resp.isSuccess()) {
        // With no cached user the local update is skipped, though the server change stands.
        UserInfoManager.getUserInfo()?.run {
            this.space = SpaceEntity(brief)
            UserInfoManager.saveUserInfo(this, true)
        }
    }
    return resp
}

suspend fun UserInfoRepository.editBrief(brief: String) = editBriefBaseRespResult { editBriefRequest(brief) }
