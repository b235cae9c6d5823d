/*
 * Rewrites outgoing OkHttp requests. Every request gets a JSON Content-Type header. A request
 * carrying a base_url header has that header stripped and its scheme, host and port replaced by
 * those parsed from the header value, keeping path and query.
 */
package jr.yaodian.tv.data.network

import android.text.TextUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class BaseUrlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().addHeader("Content-Type", "application/json")
        val baseUrl = request.header(BASE_URL)
        // Requests with no header or an empty value go through unchanged, apart from the added
        // Content-Type.
        if (TextUtils.isEmpty(baseUrl)) {
            return chain.proceed(builder.build())
        }
        // The marker header is removed so it never reaches the server.
        builder.removeHeader(BASE_URL)
        // An unparsable value gives null, which skips the rewrite and keeps the original URL.
        val newBaseUrl = if (baseUrl != null) baseUrl.toHttpUrlOrNull() else null
        val httpUrl = request.url
        if (httpUrl == newBaseUrl) {
            return chain.proceed(builder.build())
        }

        // Swap scheme, host and port for the ones from the base_url header
        if (newBaseUrl != null) {
            val newFullUrl = httpUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme)
                    .host(newBaseUrl.host)
                    .port(newBaseUrl.port)
                    .build()
            return chain.proceed(builder.url(newFullUrl).build()) ?: chain.proceed(request)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val BASE_URL = "base_url"
    }
}
