package jr.yaodian.repository

import api.DealApi
import jr.yaodian.repository.network.BaseResp

suspend fun postLoveTaskActionCall(api: DealApi): BaseResp<Any?> = api.performClientAction(mapOf("" to "33"))
