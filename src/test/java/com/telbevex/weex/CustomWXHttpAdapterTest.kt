/*
 * Runs CustomWXHttpAdapter against a real local HTTP server for one request. The server echoes
 * back the request method, the "platform" header and the body. It answers 200 only for the path
 * "/ok" and 404 for every other path. send blocks on a latch until the listener's onHttpFinish
 * hands over the WXResponse. The server is stopped in the finally block whether or not an answer
 * came.
 */
package com.telbevex.weex

import android.provider.Settings
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import com.taobao.weex.adapter.IWXHttpAdapter
import com.taobao.weex.common.WXRequest
import com.taobao.weex.common.WXResponse
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A mini-app's request goes out through the app's HTTP adapter and its answer comes back. */
@RunWith(RobolectricTestRunner::class)
class CustomWXHttpAdapterTest {

    private fun send(path: String, method: String, body: String?): WXResponse {
        val app = RuntimeEnvironment.getApplication()
        // MMKV is initialised and a fixed value is written under the ANDROID_ID key before the
        // adapter is created.
        MMKV.initialize(app)
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // Port 0 lets the system pick a free port, which the request URL reads back from
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val answer = "${ex.requestMethod} ${ex.requestHeaders.getFirst("platform")} ${String(ex.requestBody.readBytes())}".toByteArray()
            // For example, "/ok" gets 200, while "/missing" gets 404 although the echo body is
            // still written.
            ex.sendResponseHeaders(if (ex.requestURI.path == "/ok") 200 else 404, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        server.start()
        val done = CountDownLatch(1)
        var result: WXResponse? = null
        try {
            val request = WXRequest().apply { url = "http://127.0.0.1:${server.address.port}$path"; this.method = method; this.body = body }
            CustomWXHttpAdapter(app).sendRequest(request, object : IWXHttpAdapter.OnHttpListener {
                override fun onHttpStart() {}
                override fun onHeadersReceived(statusCode: Int, headers: MutableMap<String, MutableList<String>>?) {}
                override fun onHttpUploadProgress(uploadProgress: Int) {}
                override fun onHttpResponseProgress(loadedLength: Int) {}
                override fun onHttpFinish(response: WXResponse) { result = response; done.countDown() }
            })
            // The await's return value is ignored. If nothing finishes within ten seconds, result
            // stays null and the !! below throws.
            done.await(10, TimeUnit.SECONDS)
        } finally {
            server.stop(0)
        }
        return result!!
    }

    @Test
    fun postReachesTheServerAndItsAnswerThePage() {
        val response = send("/ok", "POST", "{\"a\":1}")
        assertEquals("200", response.statusCode)
        // The "android" in the echo shows that the adapter itself sent the platform header.
        assertEquals("POST android {\"a\":1}", String(response.originalData))
    }

    @Test
    fun anErrorStatusComesBackWithoutData() {
        val response = send("/missing", "GET", null)
        assertEquals("404", response.statusCode)
        // The server did send body bytes with the 404, so a null here means the adapter drops the
        // data for an error status.
        assertEquals(null, response.originalData)
    }
}
