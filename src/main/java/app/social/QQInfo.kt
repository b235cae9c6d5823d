/*
 * QQ login data: a non-null access token and openId, typed as ShareResponse.
 */
package app.social

data class QQInfo(
    val accessToken: String,
    val openId: String
) : ShareResponse()
