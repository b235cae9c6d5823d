/*
 * Supplies temporary OSS credentials by fetching a JSON document from the given URL each time the
 * SDK asks for a federation token. Besides the key, secret, security token and expiration, the
 * response carries region, endpoint and bucket, which are kept on the provider. The handler then
 * gets an empty message with code 0 to signal that these fields are set.
 */
package jr.yaodian.tv.oss

import android.os.Handler

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.common.utils.IOUtils

import java.net.URL

import org.json.JSONObject

class FileAuthCredentialsProvider(authServerUrl: String, private val handler: Handler) :
    OSSFederationCredentialProvider() {

    /**
     * These stay uninitialized until a fetch succeeds, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var regionId: String
    lateinit var endpoint: String
    lateinit var bucket: String
    private val url: String = authServerUrl


    override fun getFederationToken(): OSSFederationToken {
        try {
            //  Request a temporary token
            val msg = URL(url).openConnection()
            // Only connecting is bounded, at one second; reading uses the connection's default
            // timeout.
            msg.connectTimeout = 1000
            val resultStr = IOUtils.readStreamAsString(msg.getInputStream(), "utf-8")
            val response = JSONObject(resultStr)
            val errorCode = response.getInt("err_code")
            // A non-zero err_code stops before any field is assigned.
            if (errorCode != 0) {
                throw ClientException("ErrorCode: $errorCode| ErrorMessage: ${response.getString("err_msg")}")
            }
            val dataObject = response.getJSONObject("data")
            val ak = dataObject.getString("accessKeyId")
            val sk = dataObject.getString("accessKeySecret")
            val token = dataObject.getString("securityToken")
            val expiration = dataObject.getString("expiration")
            regionId = dataObject.getString("regionId")
            endpoint = dataObject.getString("endpoint")
            bucket = dataObject.getString("bucket")

            handler.sendEmptyMessage(0)
            return OSSFederationToken(ak, sk, token, expiration)
        } catch (e: Exception) {
            // Every failure, including the ClientException above and missing JSON keys, is
            // rethrown wrapped in a ClientException.
            throw ClientException(e)
        }
    }
}
