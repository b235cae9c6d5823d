/*
 * One-method interface from which callers take the a_2 object that an implementation supplies.
 */
package app.weex.socket;

public interface WebSocketProvider {
    com.taobao.weex.appfram.websocket.a_2 getWebSocket();
}
