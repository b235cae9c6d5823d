package jr.yaodian.tv.extension

import com.telbevex.common.event.sendMessage

import jr.yaodian.tv.data.model.login.RefreshTokenEntity
import jr.yaodian.tv.data.model.login.UserInfoEntity

/**
 * Description 用户信息管理
 */

object UserInfoManager {

    private const val DATA_STORE_USER_INFO = "userInfo" //用户信息

    /**
     * In-memory copy; getUserInfo reads the store only while this is null.
     */
    private var userInfoEntity: UserInfoEntity? = null

    //保存用户信息
    fun saveUserInfo(user: UserInfoEntity?, sendMessage: Boolean = true) {
        user?.let {
            DataStore.store { kv ->
                val result = kv.encode(DATA_STORE_USER_INFO, it)
                // The cache is set even if encode returns false. The message goes out only when
                // encode succeeded and sendMessage is true.
                userInfoEntity = it
                if (result && sendMessage){
                    sendMessage(2, it)
                }
            }
        }
    }

    //清除用户信息
    fun clearUserInfo() {
        DataStore.store { it.removeValueForKey(DATA_STORE_USER_INFO) }
        userInfoEntity = null
    }

    //获取用户信息
    fun getUserInfo(): UserInfoEntity? {
        // A value decoded here is not kept in the field, so each call decodes again until
        // saveUserInfo sets it.
        return userInfoEntity
            ?: DataStore.store {
                it.decodeParcelable(
                    DATA_STORE_USER_INFO, UserInfoEntity::class.java
                )
            }
    }

    fun getUserId(): String = getUserInfo()?.uid ?: ""

    fun refreshToken(entity: RefreshTokenEntity?) {
        if (entity == null) return
        val userInfo = getUserInfo()
        // Each refresh method does nothing when no user is cached or stored.
        userInfo?.apply {
            refreshAfter = entity.refreshAfter
            accessExpire = entity.accessExpire
            token = entity.accessToken
            // Saved without a message, as in refreshChangeRural.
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

            // Sent after the save, on top of any message saveUserInfo sends.
            sendMessage(11)
        }
    }

    fun refreshUserInfo(user: UserInfoEntity) {
        val userInfo = getUserInfo()
        userInfo?.apply {
            likes = user.likes
            fans = user.fans
            followers = user.followers
            saveUserInfo(this)
        }
    }
}
