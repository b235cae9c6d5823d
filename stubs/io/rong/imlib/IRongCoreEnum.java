// Stand-in for RongCloud IMLib's IRongCoreEnum (IM SDK, not served).
package io.rong.imlib;

/**
 * Connection and core error codes with integer values; a core code's message is its name.
 */
public interface IRongCoreEnum {
    enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020), RC_CONNECT_TIMEOUT(34006),
        RC_CONNECTION_EXIST(34001), UNKNOWN(-1);

        private final int value;

        ConnectionErrorCode(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    enum CoreErrorCode {
        RC_CHATROOM_NOT_EXIST(23410), NOT_IN_CHATROOM(23406), RC_NET_UNAVAILABLE(30002),
        IPC_DISCONNECT(-2), UNKNOWN(-1);

        private final int code;

        CoreErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }

        public String getMessage() { return name(); }
    }
}
