/*
 * Alipay result fields, each nullable and defaulting to empty, returned as a ShareResponse.
 */
package app.social

data class AliInfo(
    val resultStatus: String? = "",
    val result: String? = "",
    val memo: String? = "",
    val resultCode: String? = "",
    val authCode: String? = "",
    val alipayOpenId: String? = ""
) : ShareResponse()
