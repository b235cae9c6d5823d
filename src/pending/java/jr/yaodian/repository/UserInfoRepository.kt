package jr.yaodian.repository

import android.content.Context
import com.squareup.moshi.Moshi
import api.UserApi
import event.EventPoster
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import jr.yaodian.repository.model.user.BaseDictItem
import jr.yaodian.repository.network.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logs
import retrofit2.HttpException

class UserInfoRepository @Inject constructor(

    val api: UserApi,
    val context: Context,
    val moshi: Moshi
) {
    private fun BaseDictItem.toDictMap(): Map<String, Any?> {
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
        return try {
            val baseResp = call()
            when (baseResp.code) {
                200011 -> EventPoster.post(8)
                200021 -> EventPoster.post(9)
                200022 -> EventPoster.post(10)
            }
            baseResp
        } catch (e: Exception) {
            Logs.error("getBaseRespResult: ${e.message}")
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
            api.getContactList(mapOf("version" to version, "subs" to arrayOf("carier","area")))
        }
    }

    suspend fun getSimpleUserInfo(
        ids: List<String>,
        names: List<String> = emptyList()
    ) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            api.getSimpleUserInfo(SimpleUserInfoRequest(ids = ids, names = names))
        }
    }

    suspend fun loadEntry(
        entryId: Int,
        entryItem: String = "",
        pages: String = "",
        accountInfo: String = "",
        stateInfo: String = "",
        transport: String = "",
        enterName: String? = null,
        orgType: String? = null,
        licTypeIds: String? = null,
        licTypeInfo: String? = null
    ) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            val arguments = DataCollectArguments(
                entryId = entryId,
                actInfo = ActInfo(
                    secondEntryName = "",
                    selected_option = "",
                    cainiao = "",
                    nearby_shop = ""
                ),
                entryItem = entryItem,
                entryName = "",
                pages = pages,
                accountInfo = accountInfo,
                stateInfo = stateInfo,
                requestSource = "",
                pageSteps = listOf(),
                options = listOf(),
                transport = transport,
                loginButton = "",
                loginInfo = listOf(),
                extInfo = "",
                enterName = enterName,
                orgType = orgType,
                licTypeIds = licTypeIds,
                licTypeInfo = licTypeInfo
            )

            val chargeConfig = ChargeConfig("100237")
            val extServiceDetail =
                ExtServiceDetail(ServerId =  "10000",sourceId="3",servid = "10000")


            api.loadEntry(
                dataCollectArguments = arguments,
                cargomobile_version = "",
                chargeConfig = chargeConfig,
                extServiceDetail = extServiceDetail
            )
        }
    }

    suspend fun sendSms(
        telephone: String,
        accountType: Int = 0,
        enterName: String? = ""
    ) = withContext(Dispatchers.IO) {
        getBaseRespResult {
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

    suspend fun followUser(loveId: String, followed: Boolean, version: String) =
        withContext(Dispatchers.IO) {
            getBaseRespResult {
                api.followUser(if (followed) act(loveId, version) else unAct(loveId, version))
            }
        }

    suspend fun getMyUserInfo() = withContext(Dispatchers.IO) {
        getBaseRespResult {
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
