package jr.yaodian.repository

suspend fun TaskRepository.deleteMyParticipateTask(dealTradeId: String) =
    deleteMyParticipateTaskBaseRespResult {
        api.deleteDealTrade(mapOf("dealTradeId" to dealTradeId))
    }
