package app.social

/**
 * What a platform hands back on success: login info (WeChatInfo, QQInfo, AliInfo) or a pay result
 * (PayResp).
 */
open class ShareResponse
