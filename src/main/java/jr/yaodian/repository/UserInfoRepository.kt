/*
 * Wraps the user API so that callers always get a BaseResp back, holding either the server's
 * answer or an error code, and never an exception. Each suspending method moves to the IO
 * dispatcher and runs its request through getBaseRespResult. Some requests also write the result
 * into the user that UserInfoManager caches, once the server reports success. getDictList and
 * saveLoadEntry read and write MmkvHelper storage on the caller's thread.
 */
package jr.yaodian.repository

import android.content.Context
import com.squareup.moshi.Moshi
import api.UserApi
import event.EventPoster
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import app.ui2.MmkvHelper
import jr.yaodian.repository.model.user.BaseDictItem
import jr.yaodian.repository.model.user.LoadEntryEntity
import jr.yaodian.repository.network.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logs
import retrofit2.HttpException

/**
 * api is public, so extension functions such as addComplaint and editBirth can call it inside
 * getBaseRespResult.
 */
class UserInfoRepository @Inject constructor(

    val api: UserApi,
    val context: Context,
    val moshi: Moshi
) {
    /**
     * Keeps only a dictionary item's name and version, under the keys "name" and "version"; it is
     * a member extension, so it can be called only where a UserInfoRepository is in scope.
     */
    internal fun BaseDictItem.toDictMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["name"] = name
        map["version"] = version
        return map
    }

    /**
     * Runs [call], posts an event for the token and verification codes, and turns any exception
     * into an error [BaseResp] instead of throwing it.
     */
    suspend inline fun <T> getBaseRespResult(
        crossinline call: suspend () -> BaseResp<T>
    ): BaseResp<T> {
        // The call runs inside the try, so anything the lambda throws, including argument
        // conversion done before the request, ends up in the catch below.
        return try {
            val baseResp = call()
            // The listed codes only post an event; the response is returned unchanged whatever its
            // code.
            when (baseResp.code) {
                200011 -> EventPoster.post(8)
                200021 -> EventPoster.post(9)
                200022 -> EventPoster.post(10)
            }
            baseResp
        } catch (e: Exception) {
            Logs.error("getBaseRespResult: ${e.message}")
            // Maps each failure to a code, always with null data. An HTTP error keeps its status
            // and message, so a 404 gives code 404. No connection or an unknown host gives -2 with
            // a no-network message. A timeout gives -3 with an empty message, and anything else
            // gives -1 with the exception message.
            when (e) {
                is HttpException -> BaseResp<T>(e.code(), e.message(), null)
                is ConnectException, is UnknownHostException ->
                    BaseResp<T>(-2, "当前无网络，请检查网络", null)
                is SocketTimeoutException -> BaseResp<T>(-3, "", null)
                else -> BaseResp<T>(-1, e.message, null)
            }
        }
    }

    suspend fun getContactList(version: String = "") = withContext(Dispatchers.IO) {
        getBaseRespResult {
            api.getContactList(version)
        }
    }

    suspend fun getSimpleUserInfo(
        ids: List<String>,
        names: List<String> = emptyList()
    ) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            // Sends ids under "uids" and names under "names"; names defaults to an empty list, so
            // a call with ids only still sends that key.
            api.getSimpleUserInfos(mapOf("uids" to ids, "names" to names))
        }
    }

    /**
     * The name and version of every dictionary that entry/load stored, sent back on the next load.
     */
    fun getDictList(): List<Map<String, Any?>> =
        mutableListOf<Map<String, Any?>>().apply { MmkvHelper.store(block = dictListReader(this)) }

    /**
     * Stores the dictionaries, tips and version that entry/load answered.
     */
    fun saveLoadEntry(loadEntryEntity: LoadEntryEntity) {
        MmkvHelper.store { saveLoadEntryToStore(loadEntryEntity, this) }
    }

    /**
     * entry/load: the login of every kind (1 phone and SMS code, 2 one-tap token, 3 start-up
     * refresh, 4 WeChat, 5 QQ) and the app's dictionaries; see loadEntryCall.
     */
    suspend fun loadEntry(
        type: Int,
        verify_code: String? = null,
        mobile: String? = null,
        verify_token: String? = null,
        openid: String? = null,
        access_token: String? = null,
        channel_code: String? = null,
        from_uid: String? = null,
        share_id: String? = null,
        device_id: String = ""
    ) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            // The five login credentials are sent as empty strings when null, while channel_code,
            // from_uid and share_id stay nullable. In loadEntryCall's argument order, device_id
            // comes before share_id.
            loadEntryCall(
                type, verify_code ?: "", mobile ?: "", verify_token ?: "", openid ?: "",
                access_token ?: "", channel_code, from_uid, device_id, share_id
            )
        }
    }

    /**
     * Sends the push registration ID as device_id and leaves every other optional argument at its
     * default, so the null credentials become empty strings.
     */
    suspend fun loadEntry(type: Int, jPushRegistrationID: String) =
        loadEntry(type, device_id = jPushRegistrationID)

    suspend fun sendSms(
        telephone: String,
        accountType: Int = 0,
        enterName: String? = ""
    ) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            // params is sent as null and is_link as the string "true", not a boolean; enterName
            // may be null, though it defaults to an empty string.
            api.sendSms(
                mapOf(
                    "params" to null,
                    "is_link" to "true",
                    "telephone" to telephone,
                    "account_type" to accountType,
                    "enter_name" to enterName
                )
            )
        }
    }

    suspend fun followUser(fid: String, followed: Boolean, appId: String = "") =
        withContext(Dispatchers.IO) {
            getBaseRespResult {
                // followed is the state being asked for: true calls follow and false calls
                // unfollow, both with the same fid and appId.
                if (followed) api.follow(fid, appId) else api.unfollow(fid, appId)
            }
        }

    suspend fun getMyUserInfo() = withContext(Dispatchers.IO) {
        getBaseRespResult {
            // Asks the server for the sub-sections named in the subs array.
            val params: MutableMap<String, Any> = mutableMapOf(
                "subs" to arrayOf(
                    "space",
                    "asset",
                    "love",
                    "",
                    "npcert",
                    "selfcert",
                    "orgcert",
                    "nplevel"
                )
            )

            val resp = api.getMyUserInfo(params)
            // The cache changes only when the request succeeds, data is non-null and
            // UserInfoManager already holds a user. In that case every listed field is copied from
            // the server and the user is saved. resp is returned in every case.
            if (resp.isSuccess())
                resp.data?.let {
                    val userInfoEntity = UserInfoManager.getUserInfo()
                    userInfoEntity?.apply {
                        uid = it.uid
                        userName = it.userName
                        mobile = it.mobile
                        gender = it.gender
                        age = it.age
                        birth = it.birth
                        loveCash = it.loveCash
                        selfAuthentication = it.selfAuthentication
                        enterpriseAuthentication = it.enterpriseAuthentication
                        avatar = it.avatar
                        imgUrl = it.imgUrl
                        coverId = it.coverId
                        loveMoment = it.loveMoment
                        status = it.status
                        certType = it.certType
                        love = it.love
                        orgCert = it.orgCert
                        relData = it.relData
                        space = it.space
                        selfCert = it.selfCert
                        npCert = it.npCert
                        npLevel = it.npLevel
                        asset = it.asset
                    }?.also { info ->
                        UserInfoManager.saveUserInfo(
                            info,
                            true
                        )
                    }
                }
            return@getBaseRespResult resp
        }
    }

    suspend fun getUserPublicInfo(fid: String) = withContext(Dispatchers.IO) {

        getBaseRespResult {
            // Sends fid with the same subs as getMyUserInfo plus "link"; the result is not written
            // to any cache.
            api.getPublicUserInfo(
                mapOf(
                    "" to fid, "subs" to arrayOf(
                        "space", "asset", "love", "", "npcert", "selfcert", "orgcert", "nplevel",
                        "link"
                    )
                )
            )
        }
    }
}
