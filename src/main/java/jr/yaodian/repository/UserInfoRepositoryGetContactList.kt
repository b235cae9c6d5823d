package jr.yaodian.repository

/**
 * 获取联系人列表
 */
suspend fun UserInfoRepository.getContactList(ver: String) =
    getBaseRespResult { api.getContactList(ver) }
