/* Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves: a renderer that
 * renders nothing. Only the members the app calls. */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_LOADING_TIMEOUT, ERROR_NETWORK_CONNECT_TIMEOUT, ERROR_NETWORK_COULD_NOT_CONNECT, ERROR_NETWORK_HTTP_403,
    ERROR_NETWORK_UNKNOWN, ERROR_LIVE_DOWNLOAD_TS_TIMEOUT, ERROR_LIVE_DOWNLOAD_KEY_TIMEOUT, ERROR_LIVE_DOWNLOAD_M3U8_TIMEOUT
}
