/*
 * Holds two references, both set once in the constructor, an object of the okhttp ws a_2 type and
 * one of the b_2 type, on an HttpCallback implementation.
 */
package app.websocket;

import app.net.HttpCallback;

public class SocketSession implements HttpCallback {

    public final com.squareup.okhttp.ws.b_2 listener;
    public final com.squareup.okhttp.ws.a_2 socket;

    public SocketSession(com.squareup.okhttp.ws.a_2 call, com.squareup.okhttp.ws.b_2 listener) {
        this.socket = call;
        this.listener = listener;
    }
}
