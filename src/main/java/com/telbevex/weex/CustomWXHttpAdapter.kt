/*
 * Implements the Weex HTTP adapter on HttpURLConnection. sendRequest reports start on the caller's
 * thread, then runs openConnection on a lazily created pool of three threads. openConnection
 * copies the request's headers, adds authorization and device headers, picks the method and writes
 * any body. sendRequest then reads the status, headers and body into a WXResponse and hands it to
 * onHttpFinish.
 */
package com.telbevex.weex

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.ui2.DeviceUtils
import com.taobao.weex.adapter.IWXHttpAdapter
import com.taobao.weex.adapter.IWXHttpAdapter.OnHttpListener
import com.taobao.weex.common.WXResponse
import com.taobao.weex.common.WXRequest
import jr.yaodian.repository.UserInfoManager
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class CustomWXHttpAdapter(private val context: Context) : IWXHttpAdapter {

    /**
     * Created on the first request; at most three requests run at once, and the rest wait in the
     * pool's queue.
     */
    private val executorService by lazy {
        Executors.newFixedThreadPool(3)
    }

    @Throws(IOException::class)
    fun openConnection(request: WXRequest, listener: OnHttpListener?): HttpURLConnection {
        val url = URL(request.url)
        val connection = url.openConnection()
        val result = connection as HttpURLConnection
        result.connectTimeout = request.timeoutMs
        result.readTimeout = request.timeoutMs
        result.useCaches = false
        result.doInput = true
        (request.paramMap ?: mutableMapOf<String, String>()).let { map ->
            for (key in map.keys) {
                result.addRequestProperty(key, map[key])
            }
            // The key match is case-sensitive. When the caller gave no authorization header, the
            // stored user token is sent, or an empty value when there is no user.
            if (!map.containsKey("authorization")) {
                result.setRequestProperty("authorization", UserInfoManager.getUserInfo()?.token ?: "")
            }
        }
        if (result.getRequestProperty("Content-Type") == null) {
            result.setRequestProperty("Content-Type", "application/json") //设置发送数据的格式
        }
        // These headers use setRequestProperty, so they replace any caller-supplied value of the
        // same name.
        result.setRequestProperty("platform", "android") //platform 平台  android ios
        result.setRequestProperty("app-version", DeviceUtils.getAppVersionName(context))  //app-version  当前app的版本号
        result.setRequestProperty("deviceid", DeviceUtils.getUniqueDeviceId(context))//deviceid 设备id
        result.setRequestProperty("device_model", Build.MODEL)//device_model 设备型号
        result.setRequestProperty("device_brand", Build.BRAND)//device_brand 设备品牌
        result.setRequestProperty("dev_type", "3")//dev_type 设备类型 3-Android
        result.setRequestProperty("os_type", if (DeviceUtils.isHuaweiDevice()) "4" else "2")//os_type 系统类型 4 华为时传4 ，否则传2
        // All headers must be set before this block, because opening the output stream connects
        // and later header changes are rejected. Upload progress is reported only as 0 before
        // writing and 100 after.
        if ("POST" == request.method || "PUT" == request.method || "PATCH" == request.method) {
            result.requestMethod = request.method
            if (request.body != null) {
                listener?.onHttpUploadProgress(0)
                result.doOutput = true
                val dataOutputStream = DataOutputStream(result.outputStream)
                dataOutputStream.write(request.body.toByteArray())
                dataOutputStream.close()
                listener?.onHttpUploadProgress(100)
            }
        } else {
            // Any other method is used as given; a null or empty method becomes GET.
            result.requestMethod = (if (TextUtils.isEmpty(request.method)) "GET" else request.method)
        }
        return result
    }

    override fun sendRequest(request: WXRequest, listener: OnHttpListener?) {
        listener?.onHttpStart()
        executorService.execute {
            // The answer carries the status code and, on success, the body; a failed connection
            // answers -1 with its message.
            val response = WXResponse()
            try {
                val connection = openConnection(request, listener)
                val code = connection.responseCode
                response.statusCode = code.toString()
                listener?.onHeadersReceived(code, connection.headerFields)
                // Example: a 404 stores the error stream text as errorMsg, leaves originalData
                // null and reports response progress 0.
                if (code in 200..299) {
                    response.originalData = connection.inputStream.use { it.readBytes() }
                } else {
                    response.errorMsg = connection.errorStream?.use { String(it.readBytes()) }
                }
                listener?.onHttpResponseProgress(response.originalData?.size ?: 0)
            } catch (e: IOException) {
                // A malformed URL, a timeout or a refused connection lands here, since each is an
                // IOException.
                response.statusCode = "-1"
                response.errorCode = "-1"
                response.errorMsg = e.message
            }
            listener?.onHttpFinish(response)
        }
    }

}
