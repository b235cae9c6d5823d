package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.model.user.LoadEntryEntity
import jr.yaodian.repository.network.BaseResp

suspend fun UserInfoRepository.logout(pushDevice: String): BaseResp<LoadEntryEntity> = getLogoutBaseRespResult<LoadEntryEntity> {
    api.logout(pushDevice).apply {
        UserInfoManager.clearUserInfo()
        EventPoster.post(11)
    }
}
