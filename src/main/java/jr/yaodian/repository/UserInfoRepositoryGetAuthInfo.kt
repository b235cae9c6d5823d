package jr.yaodian.repository

/**
 * 获取验证信息
 */
suspend fun UserInfoRepository.getAuthInfo() = getBaseRespResult { api.getPayAuthInfo(0) }
