/*
 * Requests simple user info, sending the users and subs lists as a two-key map.
 */
package jr.yaodian.repository

internal suspend fun UserInfoRepository.getSimpleUserInfo(users: List<String>, subs: List<String>) =
    api.getSimpleUserInfos(mapOf("users" to users, "subs" to subs))
