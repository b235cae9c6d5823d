/*
 * Logs out a push device through getLogoutBaseRespResult.
 */
package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.network.BaseResp

@Suppress("UNCHECKED_CAST")
suspend fun UserInfoRepository.logout(pushDevice: String): BaseResp<Any> = getLogoutBaseRespResult {
    // apply runs only if api.logout returns without throwing, so user info is cleared and event 11
    // posted only after a response arrives; a thrown error skips both and the wrapper builds the
    // failure response.
    api.logout(pushDevice).apply {
        UserInfoManager.clearUserInfo()
        EventPoster.post(11)
    } as BaseResp<Any>
}
