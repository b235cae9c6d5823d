/*
 * Builds the entry request from the caller's arguments plus device, app version, cached location
 * and network type, and sends it through api.loadEntry. A successful response with data is first
 * stored with saveLoadEntry, then the local user is updated according to type. Types 1 and 2 save
 * the returned user and post event 2. Type 3 only replaces the stored user's token fields once its
 * refreshAfter time has passed. Types 4 and 5 save the user only when it needs no binding. The
 * response is returned on every path, including failures.
 */
package jr.yaodian.repository

import android.os.Build
import com.blankj.utilcode.util.NetworkUtils
import event.EventPoster
import jr.yaodian.repository.model.home.LocationEntity
import jr.yaodian.repository.model.user.LoadEntryEntity
import jr.yaodian.repository.model.user.RefreshTokenEntity
import jr.yaodian.repository.network.BaseResp
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper

/**
 * 入口接口
 */
suspend fun UserInfoRepository.loadEntryCall(
    type: Int,
    smsCode: String,
    phoneNum: String,
    verifyToken: String,
    openId: String,
    accessToken: String,
    channel: String?,
    pid: String?,
    pushDevice: String,
    shareId: String?
): BaseResp<LoadEntryEntity> {
    // Reads the cached location from MMKV under "location", with an empty LocationEntity as the
    // fallback; the coordinates below are still read null-safely.
    val location = MmkvHelper.store {
        decodeParcelable("location", LocationEntity::class.java, LocationEntity())
    }
    // A null channel, pid or shareId is sent as "0". device_type is fixed at 3, and os_type is 4
    // when DeviceUtils reports a Huawei device, otherwise 2.
    val response = api.loadEntry(
        mapOf(
            "type" to type,
            "sms_code" to smsCode,
            "mobile" to phoneNum,
            "device_id" to DeviceUtils.getUniqueDeviceId(context),
            "verify_token" to verifyToken,
            "device_type" to 3,
            "os_type" to if (DeviceUtils.isHuaweiDevice()) 4 else 2,
            "device_model" to Build.MODEL,
            "app_version" to DeviceUtils.getAppVersionCode(context),
            "longitude" to location?.longitude,
            "latitude" to location?.latitude,
            "net_type" to when (NetworkUtils.getNetworkType()) {
                // Network codes run from 5 for Wi-Fi down to 1 for 2G. Any other result, such as
                // no network or an unknown type, is sent as 0.
                NetworkUtils.NetworkType.NETWORK_WIFI -> 5
                NetworkUtils.NetworkType.NETWORK_5G -> 4
                NetworkUtils.NetworkType.NETWORK_4G -> 3
                NetworkUtils.NetworkType.NETWORK_3G -> 2
                NetworkUtils.NetworkType.NETWORK_2G -> 1
                else -> 0
            },
            "open_id" to openId,
            "access_token" to accessToken,
            "dict" to getDictList(),
            "channel" to (channel ?: "0"),
            "pid" to (pid ?: "0"),
            "push_device" to pushDevice,
            "share_id" to (shareId ?: "0")
        )
    )
    if (response.isSuccess && response.data != null) {
        // saveLoadEntry runs before the branch, so it also runs for types that have no case below.
        saveLoadEntry(response.data!!)
        when (type) {
            1 -> {
                response.data!!.user?.let {
                    // Sets mobile on the returned user object itself, so the response passed back
                    // to the caller carries phoneNum too.
                    it.mobile = phoneNum
                    UserInfoManager.saveUserInfo(it, false)
                    EventPoster.post(2, null)
                }
            }
            2 -> {
                response.data!!.user?.let {
                    UserInfoManager.saveUserInfo(it, false)
                    EventPoster.post(2, null)
                }
            }
            3 -> {
                //到期后用返回的 token 更新本地用户信息
                val user = response.data?.user ?: return response
                // If the response has no user, nothing is stored locally, or refreshAfter is not a
                // number, the branch ends early with no change.
                val currentUser = UserInfoManager.getUserInfo() ?: return response
                val refreshAfter = currentUser.refreshAfter?.toLongOrNull() ?: return response
                val nowSeconds = System.currentTimeMillis() / 1000
                // The comparison is strict and in seconds. With a stored refreshAfter of 1000, a
                // current time of 1001 updates the token, but 1000 does not.
                if (nowSeconds > refreshAfter) {
                    // Missing token fields from the server become empty strings.
                    val refreshToken = RefreshTokenEntity(
                        accessExpire = user.accessExpire ?: "",
                        accessToken = user.token ?: "",
                        refreshAfter = user.refreshAfter ?: ""
                    )
                    // Copies only the three token fields onto the stored user, keeps the rest of
                    // the local profile and posts no event.
                    UserInfoManager.getUserInfo()?.let {
                        it.refreshAfter = refreshToken.refreshAfter
                        it.accessExpire = refreshToken.accessExpire
                        it.token = refreshToken.accessToken
                        UserInfoManager.saveUserInfo(it, false)
                    }
                }
            }
            4, 5 -> {
                response.data!!.user?.let {
                    // A user that still needs binding is neither saved nor announced.
                    if (!it.needBind) {
                        UserInfoManager.saveUserInfo(it, false)
                        EventPoster.post(2, null)
                    }
                }
            }

        }
    }
    return response
}
