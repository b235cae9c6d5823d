package jr.yaodian.repository

suspend fun TaskRepository.auditConfirm(
    dealTradeId: String,
    confirmStatus: Int
) =
    auditConfirmBaseRespResult {
        api.confirmAudit(mapOf("dealTradeId" to dealTradeId, "confirmStatus" to confirmStatus))
    }
