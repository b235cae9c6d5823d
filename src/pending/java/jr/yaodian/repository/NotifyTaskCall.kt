package jr.yaodian.repository

import api.DealApi
import jr.yaodian.repository.network.BaseResp

suspend fun notifyTaskCall(api: DealApi, dealTradeId: String): BaseResp<Any?> =
        api.notifyTask(mapOf("dealTradeId" to dealTradeId))
