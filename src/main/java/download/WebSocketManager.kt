package download

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** The socket a page from a development server keeps open to it. */
object WebSocketManager {
    private val client by lazy { OkHttpClient() }
    private var socket: WebSocket? = null

    fun connect(url: String) {
        disconnect()
        socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {})
    }

    fun disconnect() {
        socket?.close(1000, null)
        socket = null
    }
}
