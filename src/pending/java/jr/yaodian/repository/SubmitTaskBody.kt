package jr.yaodian.repository

@Suppress("SpellCheckingInspection")
suspend fun TaskRepository.submitTask(uid: String?, dealId: String?) =
    getBaseRespResult {
        apiService.completeTask(mapOf("taskUid" to uid, "dealTradeId" to dealId))
    }
