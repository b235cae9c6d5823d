/*
 * Changes the user's birth date on the server and, on success, posts an event and copies the new
 * value into the cached user.
 */
package jr.yaodian.repository

import event.EventPoster
import jr.yaodian.repository.network.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoRepository.editBirth(birth: String): BaseResp<*> = withContext(Dispatchers.IO) {
    getBaseRespResult {
        val result = api.editUser(mapOf("birth" to birth))
        // The cached user changes only on success; with no cached user, only the event is posted.
        if (result.isSuccess()) {
            EventPoster.post(18)
            UserInfoManager.getUserInfo()?.let {
                it.birth = birth
                UserInfoManager.saveUserInfo(it, true)
            }
        }
        return@getBaseRespResult result
    }
}
