/*
 * Platform response that carries an access token and an open id as plain strings.
 */
package com.pelvilia.platform

data class QQInfo(val accessToken: String, val openId: String) : PlatformResp()
