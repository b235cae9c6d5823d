/*
 * Wraps the `LoginService` account calls in `getBaseRespResult` and copies what comes back into
 * the user record kept by `UserInfoManager`. The login calls go through the server, then record
 * the sign-in with `MobclickAgent`, save the user and send message 7. Logout clears the saved user
 * and sends message 4. Most methods build a string-keyed parameter map and pass it to the service.
 * `refreshToken` only calls the server when a saved user has a numeric `refreshAfter` that has
 * already passed.
 */
package jr.yaodian.tv.data.repository

import android.text.TextUtils
import com.telbevex.common.base.IRepository
import com.telbevex.common.event.sendMessage
import com.umeng.analytics.MobclickAgent
import jr.yaodian.tv.data.model.login.ChangeRuralEntity
import jr.yaodian.tv.data.model.login.FollowEntity
import jr.yaodian.tv.data.model.login.OkEntity
import jr.yaodian.tv.data.model.login.RefreshTokenEntity
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.data.model.login.VerifiedEntity
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.data.network.getBaseRespResult
import jr.yaodian.tv.data.network.api.LoginService
import jr.yaodian.tv.extension.UserInfoManager
import javax.inject.Inject

class UserInfoRepository @Inject constructor(
    private val loginService: LoginService
) : IRepository {

    /**
     * All five keys are sent on every call, and the defaults fill the ones the chosen type does
     * not use. Nothing is saved or reported unless the response carries data.
     */
    suspend fun login(
        phoneNum: String = "",
        code: Int = 0,
        type: Int, // 登录方式, 1：短信验证码登录, 5：一键登录
        deviceId: String = "",
        token: String = ""
    ): BaseResp<UserInfoEntity> {
        return getBaseRespResult {
            val paramsMap = mutableMapOf<String, Any?>().apply {
                put("mobile", phoneNum)
                put("code", code)
                put("type", type)
                put("device_id", deviceId)
                put("login_token", token)
            }
            val data = loginService.login(paramsMap)
            if (data.data != null) {
                // For SMS login the typed phone number is written into the returned entity before
                // saving, so the stored record carries it.
                if (type == 1) {
                    data.data!!.mobile = phoneNum
                }
                // Type 5 is reported as "oneKey". Any other type, including 1, is reported as
                // "phone".
                MobclickAgent.onProfileSignIn(
                    if (type == 5) "oneKey" else "phone",
                    data.data!!.uid
                )
                UserInfoManager.saveUserInfo(data.data!!)
                // The message is sent only after `saveUserInfo`, so a receiver that reads
                // `UserInfoManager` finds the new record.
                sendMessage(7)
            }
            return@getBaseRespResult data
        }
    }

    /**
     *
     *微信、QQ登录
     * @param platform 登录方式, 4:QQ登录, 其他为微信登录
     * @param accessToken access_token
     * @param openId 授权标识id
     * @param fullName 昵称, 可不传
     *
     */
    suspend fun userAuth(
        platform: Int,
        accessToken: String,
        openId: String,
        fullName: String = ""
    ): BaseResp<UserInfoEntity> {
        return getBaseRespResult {
            val paramsMap = mutableMapOf<String, Any?>().apply {
                put("platform", platform)
                put("access_token", accessToken)
                put("open_id", openId)
                put("full_name", fullName)
            }
            val data = loginService.userAuth(paramsMap)
            // Comparing with `false` means a null `needBind` also skips the local login, the same
            // as `true`. The response is still returned so the caller can start binding.
            if (data.data != null && data.data!!.needBind == false) {//无需绑定时直接登录
                MobclickAgent.onProfileSignIn(
                    if (platform == 4) "QQ" else "WeChat",
                    data.data!!.uid
                )
                UserInfoManager.saveUserInfo(data.data!!)
                sendMessage(7)
            }
            return@getBaseRespResult data
        }
    }

    /**
     * 发送验证码
     *
     * @param mobile 手机号
     * @param smsType 验证码类型
     * @param captcha 点触验证码结果
     *
     */
    suspend fun sendSms(
        mobile: String,
        smsType: Int = 0,
        captcha: String = ""
    ): BaseResp<OkEntity> {
        return getBaseRespResult {
            return@getBaseRespResult loginService.sendSms(mutableMapOf<String, Any?>().apply {
                put("mobile", mobile)
                put("sms_type", smsType)
                put("captcha", captcha)
            })
        }
    }

    /**
     *
     * 绑定身份
     * @param mobile 手机号
     * @param code
     *
     * @return
     */
    suspend fun smsVerify(
        mobile: String,
        code: String?
    ): BaseResp<VerifiedEntity> {
        return getBaseRespResult {
            return@getBaseRespResult loginService.smsVerify(mutableMapOf<String, Any?>().apply {
                put("mobile", mobile)
                // `toInt()` runs inside the `getBaseRespResult` block, so a non-numeric code
                // throws there. A null code puts null into the map.
                put("code", code?.toInt())
                put("next", "bind")
            })
        }
    }

    /**
     *
     * 更换手机号
     * @param mobile 手机号
     * @param code
     *
     * @return
     */
    suspend fun mobileChange(
        mobile: String,
        code: String?
    ): BaseResp<Any> {
        return getBaseRespResult {
            return@getBaseRespResult loginService.mobileChange(mutableMapOf<String, Any?>().apply {
                put("mobile", mobile)
                // This is the same conversion as `smsVerify`. Nothing is refreshed locally after
                // the number changes.
                put("code", code?.toInt())
            })
        }
    }

    /**
     *
     *绑定用户
     * @param mobile 手机号
     * @param code 验证码
     * @param openid 授权标识id
     *
     */
    suspend fun bindUser(
        mobile: String,
        code: Int,
        openid: String = ""
    ): BaseResp<UserInfoEntity> {
        return getBaseRespResult {
            return@getBaseRespResult loginService.bindUser(mutableMapOf<String, Any?>().apply {
                put("mobile", mobile)
                put("code", code)
                put("oauth_openid", openid)
            }).apply {
                // The response data is handed to `saveUserInfo` with no `success` or null check in
                // this method.
                UserInfoManager.saveUserInfo(data)
            }
        }
    }

    /**
     *
     * 刷新token
     */
    suspend fun refreshToken(): BaseResp<RefreshTokenEntity> {
        return getBaseRespResult {
            val userInfo = UserInfoManager.getUserInfo()
            // `refreshAfter` is read as whole seconds. If there is no saved user or the value does
            // not parse, no request is made and a response built with 100 is returned.
            val refreshTime = userInfo?.refreshAfter?.toLongOrNull()
            if (userInfo == null || refreshTime == null) {
                return@getBaseRespResult BaseResp<RefreshTokenEntity>(100)
            }
            // The clock is converted to seconds before comparing. With `refreshAfter` "1000",
            // 1,000,500 ms gives 1000, which is not greater, so nothing happens. 1,001,000 ms
            // gives 1001, which triggers the refresh.
            if (System.currentTimeMillis() / 1000 > refreshTime) {//大于刷新token的时间
                return@getBaseRespResult loginService.refreshToken().apply {
                    UserInfoManager.refreshToken(data)
                }
            } else { //不需要刷新
                // This is the same 100 response as the missing-user case, so a caller cannot tell
                // the two apart by it.
                return@getBaseRespResult BaseResp<RefreshTokenEntity>(100)
            }
        }
    }

    /**
    * 获取用户信息
    *
    * @param uid
    *
    * @return
    */
    suspend fun getUserInfo(uid: String = ""): BaseResp<UserInfoEntity> {
        return getBaseRespResult {
            return@getBaseRespResult loginService.getUserInfo(uid).apply {
                // `TextUtils.isEmpty` is true for the default empty uid, so only a successful
                // lookup of the current user updates the saved profile.
                if (success&&TextUtils.isEmpty(uid)) {//非当前人不保存
                    data?.let {
                        UserInfoManager.refreshUserInfo(it)
                    }
                }
            }
        }
    }

    suspend fun editUserName(userName: String): BaseResp<OkEntity> {
        return getBaseRespResult {
            return@getBaseRespResult loginService.editUserInfo(mutableMapOf<String, Any?>().apply {
                put("username", userName)
            }).apply {
                // The saved name is updated from the value sent, not from the response, and only
                // when the call succeeded.
                if (success) {
                    UserInfoManager.refreshName(userName)
                }
            }
        }
    }

    /**
     * 用户 修改头像
     * @param avatar 头像
     */
    suspend fun editUserAvatar(avatar: String): BaseResp<OkEntity> {
        return getBaseRespResult {
            return@getBaseRespResult loginService.editUserInfo(mutableMapOf<String, Any?>().apply {
                put("avatar", avatar)
            }).apply {
                // Like `editUserName`, this shares `editUserInfo` with a single key and mirrors
                // the sent avatar only on success.
                if (success) {
                    UserInfoManager.refreshAvatar(avatar)
                }
            }
        }
    }

    /**
     *
     * 关注或者取消
     * @param fid
     * @param follow
     *
     * @return
     */
    suspend fun followUser(fid: Int, follow: Boolean): BaseResp<FollowEntity> {
        return getBaseRespResult {
            // The service result is the last expression of the block, so it is returned without a
            // label. No saved state changes here.
            loginService.followUser(mutableMapOf<String, Any?>().apply {
                put("fid", fid)
                put("follow", follow)
            })
        }
    }

    /**
    * 获取下乡次数
    *
    *
    * @return
    */
    suspend fun getChangeRuralCount(): BaseResp<ChangeRuralEntity> {
        return getBaseRespResult {
            return@getBaseRespResult loginService.getChangeRuralCount().apply {
                // The count is stored whenever data is present, whatever the value of `success`.
                if(data!=null){
                    UserInfoManager.refreshChangeRural(data!!.changeRuralCount)
                }
            }

        }

    }

    /**
    * 退出
    *
    *
    * @return
    */
    suspend fun logout(): BaseResp<Any> {
        return getBaseRespResult {
            return@getBaseRespResult loginService.logout().apply {
                // A failed logout leaves the user saved and sends no message. Message 4 follows
                // the clear, so receivers see the user already removed.
                if (success) {
                    UserInfoManager.clearUserInfo()
                    sendMessage(4)
                }
            }
        }

    }
    /**
     * The repository holds nothing beyond the injected service, so there is nothing to release
     * here.
     */
    override fun onCleared() {

    }
}
