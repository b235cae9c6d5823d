package jr.yaodian.repository

suspend fun TaskRepository.closeTask(dealId: String) =
    closeTaskBaseRespResult {
        api.closeTask(mapOf("deal_id" to dealId))
    }
