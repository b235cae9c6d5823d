/*
 * Follows or unfollows a user, then on success adjusts and saves the cached follower count.
 */
package jr.yaodian.repository

/**
 * 关注/取关 某用户
 * @param follow 是否关注 true:关注 false:取消关注
 * @param fid 关注的用户id
 */
suspend fun UserInfoRepository.followUser(follow: Boolean, fid: String, appId: String) =
    getBaseRespResult {
        (if (!follow) api.unfollow(fid, appId) else api.follow(fid, appId)).also {
            if (it.isSuccess()) {
                UserInfoManager.getUserInfo()?.apply {
                    // A null count stays null; otherwise 5 becomes 6 on follow or 4 on unfollow.
                    followers = followers?.let { f -> if (follow) f + 1 else f - 1 }
                    UserInfoManager.saveUserInfo(this, true)
                }
            }
        }
    }
