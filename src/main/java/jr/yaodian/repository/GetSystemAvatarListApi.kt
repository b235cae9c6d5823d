/*
 * Exposes the avatar list request as a suspending repository extension.
 */
package jr.yaodian.repository

suspend fun UserInfoRepository.getSystemAvatarListApi() = api.getAvatarList()
