/*
 * Serves the signed-in user as a UserInfoEntity by reading the program's user store and adding a
 * few fields kept in memory here. getUserInfo builds a new entity from the program's record each
 * time. It takes changeRuralCount, likes and fans from olderOnly only when its uid matches, and
 * uses 0 otherwise. saveUserInfo copies the shared fields back into the program's record and
 * remembers the whole entity. Each refresh method reads, changes and saves, so it does nothing
 * while the program's store holds no user.
 */
package jr.yaodian.tv.extension

import com.telbevex.common.event.sendMessage
import jr.yaodian.repository.UserInfoManager as ProgramUserInfoManager

import jr.yaodian.tv.data.model.login.RefreshTokenEntity
import jr.yaodian.tv.data.model.login.UserInfoEntity

/**
 * Description 用户信息管理
 */

object UserInfoManager {

    //保存用户信息
    // The signed-in user is the program's (jr.yaodian.repository.UserInfoManager, same store key
    // "userInfo", another parcel layout): this older copy reads it from there and writes the fields
    // both models hold back into it. The fields only this model has (the village change count,
    // likes, fans) are kept here, as this copy kept the whole user.
    fun saveUserInfo(user: UserInfoEntity?, sendMessage: Boolean = true) {
        user?.let {
            // This is kept even when the program has no stored user, but getUserInfo then still
            // returns null.
            olderOnly = it
            // When the program's store is empty, nothing is written there.
            ProgramUserInfoManager.getUserInfo()?.let { program ->
                program.token = it.token
                program.accessExpire = it.accessExpire
                program.refreshAfter = it.refreshAfter
                program.avatar = it.avatar
                program.userName = it.userName
                program.mobile = it.mobile
                program.ruralId = it.ruralId
                program.ruralName = it.ruralName
                program.followers = it.followers
                ProgramUserInfoManager.saveUserInfo(program, false)
            }
            if (sendMessage) {
                // Message 2 carries the saved entity; the refresh methods pass false to skip it
                // for silent token and count updates.
                sendMessage(2, it)
            }
        }
    }

    //清除用户信息
    fun clearUserInfo() {
        ProgramUserInfoManager.clearUserInfo()
        // Both halves are cleared, so a later user never inherits this one's counts.
        olderOnly = null
    }

    //获取用户信息
    fun getUserInfo(): UserInfoEntity? = ProgramUserInfoManager.getUserInfo()?.let {
        // If user A was saved here and the store now holds user B, the uids differ and B's likes,
        // fans and change count read as 0.
        val kept = olderOnly?.takeIf { older -> older.uid == it.uid }
        // A non-zero bind gives needBind true, 0 gives false, and a missing bind leaves it null;
        // number, platform, verified and self are always null.
        UserInfoEntity(
            accessExpire = it.accessExpire, token = it.token, avatar = it.avatar, birth = it.birth,
            gender = it.gender, needBind = it.bind?.let { bind -> bind != 0 }, number = null,
            openid = it.openid, platform = null, refreshAfter = it.refreshAfter, uid = it.uid,
            userName = it.userName, verified = null, ruralId = it.ruralId ?: "0", ruralName = it.ruralName ?: "",
            mobile = it.mobile, changeRuralCount = kept?.changeRuralCount ?: 0, self = null,
            likes = kept?.likes ?: 0, fans = kept?.fans ?: 0, followers = it.followers ?: 0
        )
    }

    /** The last user saved here: the fields the program's model does not hold are read from it. */
    private var olderOnly: UserInfoEntity? = null

    /**
     * Returns an empty string, not null, when no user is stored.
     */
    fun getUserId(): String = getUserInfo()?.uid ?: ""

    fun refreshToken(entity: RefreshTokenEntity?) {
        if (entity == null) return
        val userInfo = getUserInfo()
        userInfo?.apply {
            refreshAfter = entity.refreshAfter
            accessExpire = entity.accessExpire
            token = entity.accessToken
            // Saved without message 2, since only the session fields change.
            saveUserInfo(this, false)
        }
    }

    fun refreshMobile(mobile: String?) {
        if (mobile == null) return
        val userInfo = getUserInfo()
        userInfo?.apply {
            this.mobile = mobile
            saveUserInfo(this)
        }
    }

    fun refreshName(name: String) {
        val userInfo = getUserInfo()
        userInfo?.apply {
            this.userName = name
            saveUserInfo(this)
        }
    }

    fun refreshAvatar(avatar: String) {
        val userInfo = getUserInfo()
        userInfo?.apply {
            this.avatar = avatar
            saveUserInfo(this)
        }
    }

    fun refreshChangeRural(count: Int) {
        val userInfo = getUserInfo()
        userInfo?.apply {
            // The count exists only in olderOnly, so it is lost when the process restarts.
            changeRuralCount = count
            saveUserInfo(this, false)
        }
    }

    fun refreshRural(ruralId: String, ruralName: String) {
        val userInfo = getUserInfo()
        userInfo?.apply {
            this.ruralId = ruralId
            this.ruralName = ruralName
            saveUserInfo(this)

            // Sent after saveUserInfo has already sent message 2.
            sendMessage(11)
        }
    }

    fun refreshUserInfo(user: UserInfoEntity) {
        val userInfo = getUserInfo()
        userInfo?.apply {
            // Only these three counts are copied from the fetched user; the stored user's other
            // fields stay as they are.
            likes = user.likes
            fans = user.fans
            followers = user.followers
            saveUserInfo(this)
        }
    }
}
