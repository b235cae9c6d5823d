/*
 * Response codes, plus two helpers that run suspend network calls on the IO dispatcher and turn
 * exceptions into return values instead of letting them propagate.
 */
package jr.yaodian.tv.data.network

import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.ConnectException

const val RESP_UNAUTHORIZED = 401
const val RESP_SUCCESS = 0
const val RESP_ERROR = -1
const val RESP_NO_NETWORK = -2
const val RESP_REFRESH_TOKEN = 100
const val RESP_BANNED = 200011
const val RESP_VIDEO_USER_NOT_EXIST = 200001
const val RESP_VIDEO_NOT_EXIST = 500004

/**
 * Any Exception is logged and mapped to a BaseResp. An HTTP error keeps its status code and
 * message, a ConnectException becomes RESP_NO_NETWORK, and anything else becomes RESP_ERROR, each
 * with null as the third argument.
 */
suspend fun <T> getBaseRespResult(call: suspend () -> BaseResp<T>): BaseResp<T> {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            call.invoke()
        } catch (e: Exception) {
            Logger.e("${e.javaClass.simpleName}: ${e.message}")
            when (e) {
                is HttpException -> BaseResp<T>(e.code(), e.message(), null)
                is ConnectException -> BaseResp<T>(RESP_NO_NETWORK, e.message,null)
                else -> BaseResp<T>(RESP_ERROR, e.message, null)
            }
        }
    }
}

/**
 * Returns the call's value, or null after logging when it throws, so a null result means either a
 * failure or a call that itself returned null.
 */
suspend fun <T> getNormalResult(call: suspend () -> T): T? {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            call.invoke()
        } catch (e: Exception) {
            Logger.e("getNormalResult:${e.message}")
            null
        }
    }
}
