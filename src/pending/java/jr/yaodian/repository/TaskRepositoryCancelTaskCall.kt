package jr.yaodian.repository

suspend fun TaskRepository.cancelTask(uid: String, dealId: String) =
    cancelTaskBaseRespResult {
        api.cancelTask(mapOf("buyerUid" to uid, "dealTradeId" to dealId))
    }
