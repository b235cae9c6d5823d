/*
 * Gives the live screens suspend functions that call LiveApi on Dispatchers.IO and hand back a
 * BaseResp instead of letting an Exception escape. Each response passes a check that posts an
 * EventPoster event for three server codes. Each exception is logged and turned into a BaseResp
 * carrying either the HTTP status or a negative code, with null data. The first five public
 * methods repeat this handling inline; the rest pass a lambda to the private result helper, which
 * holds the same logic once. The only state is the injected api, which EnterLiveCall reaches
 * through the public property.
 */
package jr.yaodian.repository

import api.LiveApi
import event.EventPoster
import jr.yaodian.repository.model.live.LiveAnchorEntity
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.live.LiveEnterEntity
import jr.yaodian.repository.model.live.LiveEntity
import jr.yaodian.repository.network.BaseResp
import jr.yaodian.repository.network.LiveListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logs
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

class LiveRepository @Inject constructor(
    val api: LiveApi
) {

    /**
     * Follows or unfollows by uid, with isFollow forwarded as is; like every request method here
     * it reports failure as a BaseResp code rather than throwing.
     */
    suspend fun followAudience(uid: String, isFollow: Int): BaseResp<Any> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.followAnchor(uid, isFollow)
                // Codes 200011, 200021 and 200022 each post an event (8, 9, 10), but the response
                // is still returned unchanged, so the caller also sees the code.
                when (response.code) {
                    200011 -> EventPoster.post(8)
                    200021 -> EventPoster.post(9)
                    200022 -> EventPoster.post(10)
                }
                response
            } catch (e: Exception) {
                Logs.error("getBaseRespResult: $e")
                // An HttpException with status 500 yields BaseResp(500, e.message(), null);
                // ConnectException and UnknownHostException both yield -2; data is null in every
                // branch.
                when (e) {
                    is HttpException -> BaseResp(e.code(), e.message(), null)
                    is ConnectException, is UnknownHostException -> BaseResp(-2, "当前无网络，请检查网络", null)
                    is SocketTimeoutException -> BaseResp(-3, "", null)
                    else -> BaseResp(-1, e.message, null)
                }
            }
        }

    /**
     * Pages through the audience of live id; pageNum and pageSize are passed to the api without
     * any range check.
     */
    suspend fun getAudienceList(id: String, pageNum: Int, pageSize: Int): BaseResp<LiveListResp<LiveAudienceEntity>> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.listAudience(id, pageNum, pageSize)
                when (response.code) {
                    200011 -> EventPoster.post(8)
                    200021 -> EventPoster.post(9)
                    200022 -> EventPoster.post(10)
                }
                response
            } catch (e: Exception) {
                Logs.error("getBaseRespResult: $e")
                when (e) {
                    is HttpException -> BaseResp(e.code(), e.message(), null)
                    is ConnectException, is UnknownHostException -> BaseResp(-2, "当前无网络，请检查网络", null)
                    is SocketTimeoutException -> BaseResp(-3, "", null)
                    else -> BaseResp(-1, e.message, null)
                }
            }
        }

    /**
     * 设置管理员
     */
    suspend fun setAdmin(id: String, uid: String, isAdmin: Int): BaseResp<Int> =
        withContext(Dispatchers.IO) {
            // isAdmin is forwarded unchanged; the event posting and error mapping match
            // followAudience.
            try {
                val response = api.setAdmin(id, uid, isAdmin)
                when (response.code) {
                    200011 -> EventPoster.post(8)
                    200021 -> EventPoster.post(9)
                    200022 -> EventPoster.post(10)
                }
                response
            } catch (e: Exception) {
                Logs.error("getBaseRespResult: $e")
                when (e) {
                    is HttpException -> BaseResp(e.code(), e.message(), null)
                    is ConnectException, is UnknownHostException -> BaseResp(-2, "当前无网络，请检查网络", null)
                    is SocketTimeoutException -> BaseResp(-3, "", null)
                    else -> BaseResp(-1, e.message, null)
                }
            }
        }

    /**
     * 设置禁言
     */
    suspend fun setBan(id: String, uid: String, isBan: Int): BaseResp<Int> =
        withContext(Dispatchers.IO) {
            // isBan is forwarded unchanged, with the same handling as setAdmin.
            try {
                val response = api.setBan(id, uid, isBan)
                when (response.code) {
                    200011 -> EventPoster.post(8)
                    200021 -> EventPoster.post(9)
                    200022 -> EventPoster.post(10)
                }
                response
            } catch (e: Exception) {
                Logs.error("getBaseRespResult: $e")
                when (e) {
                    is HttpException -> BaseResp(e.code(), e.message(), null)
                    is ConnectException, is UnknownHostException -> BaseResp(-2, "当前无网络，请检查网络", null)
                    is SocketTimeoutException -> BaseResp(-3, "", null)
                    else -> BaseResp(-1, e.message, null)
                }
            }
        }

    /**
     * 设置黑名单
     */
    suspend fun setBlack(id: String, uid: String, isBlack: Int): BaseResp<Int> =
        withContext(Dispatchers.IO) {
            // isBlack is forwarded unchanged, with the same handling as setAdmin.
            try {
                val response = api.setBlack(id, uid, isBlack)
                when (response.code) {
                    200011 -> EventPoster.post(8)
                    200021 -> EventPoster.post(9)
                    200022 -> EventPoster.post(10)
                }
                response
            } catch (e: Exception) {
                Logs.error("getBaseRespResult: $e")
                when (e) {
                    is HttpException -> BaseResp(e.code(), e.message(), null)
                    is ConnectException, is UnknownHostException -> BaseResp(-2, "当前无网络，请检查网络", null)
                    is SocketTimeoutException -> BaseResp(-3, "", null)
                    else -> BaseResp(-1, e.message, null)
                }
            }
        }

    /** The same error handling as the members above, for the calls the live screens make. */
    private suspend fun <T> result(call: suspend () -> BaseResp<T>): BaseResp<T> =
        withContext(Dispatchers.IO) {
            // call runs inside the IO context and inside the try, so a failing api call or a
            // failing cast in the lambda is caught below.
            try {
                val response = call()
                when (response.code) {
                    200011 -> EventPoster.post(8)
                    200021 -> EventPoster.post(9)
                    200022 -> EventPoster.post(10)
                }
                response
            } catch (e: Exception) {
                Logs.error("getBaseRespResult: $e")
                when (e) {
                    is HttpException -> BaseResp(e.code(), e.message(), null)
                    is ConnectException, is UnknownHostException -> BaseResp(-2, "当前无网络，请检查网络", null)
                    is SocketTimeoutException -> BaseResp(-3, "", null)
                    else -> BaseResp(-1, e.message, null)
                }
            }
        }

    /**
     * Each method from here on wraps its request in result. Inside these lambdas, this is the
     * LiveRepository, because the lambda type has no receiver.
     */
    suspend fun getLiveInfo(id: String) = result { getLiveInfoRequest(this, id) }

    suspend fun getFollowLiveList() = result { getFollowLiveListRequest(this) }

    /**
     * EnterLiveCall returns Any?, so the value is cast. The generic argument is not checked at
     * runtime. A value that is not a BaseResp, null included, throws inside result and comes back
     * as code -1.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun enterLive(id: String) = result { EnterLiveCall(this, id)() as BaseResp<LiveEnterEntity> }

    suspend fun leaveLive(id: String) = result { leaveLiveRequest(this, id) }

    suspend fun likeLive(id: String) = result { likeLiveRequest(this, id) }

    /**
     * loginLiveCall takes no arguments; its result is cast in the same unchecked way as enterLive.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loginLive() = result { loginLiveCall() as BaseResp<LiveAnchorEntity> }

    /**
     * setLiveStateCall(this, id, state) produces a value that is invoked with (), and that result
     * is cast to BaseResp<Any>.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun setLiveState(id: String, state: Int) = result { setLiveStateCall(this, id, state)() as BaseResp<Any> }

    /**
     * title, image, intro and tags are passed through in this order without checks.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun startLive(title: String, image: String, intro: String, tags: String) =
        result { startLiveCall(this, title, image, intro, tags)() as BaseResp<LiveEntity> }

    /**
     * Same pattern as startLive: the invoked result is cast to BaseResp<LiveEntity>.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun stopLive(id: String) = result { stopLiveCall(this, id)() as BaseResp<LiveEntity> }

    /**
     * These four call api directly, so their typed BaseResp needs no cast.
     */
    suspend fun getAudienceInfo(id: String, uid: String) = result { api.fetchAudienceInfo(id, uid) }

    suspend fun getAdminList(id: String, pageNum: Int, pageSize: Int) = result { api.listAdminAudience(id, pageNum, pageSize) }

    suspend fun getBanList(id: String, pageNum: Int, pageSize: Int) = result { api.listBannedAudience(id, pageNum, pageSize) }

    /**
     * As in getAdminList and getBanList, pageNum and pageSize are forwarded without checks.
     */
    suspend fun getBlackList(id: String, pageNum: Int, pageSize: Int) = result { api.listBlackAudience(id, pageNum, pageSize) }
}
