/*
 * Wraps DealApi calls for published and joined deal tasks in suspend functions, each returning
 * getBaseRespResult's result for one api call. Most build the request body as a map with literal
 * keys whose style differs per call, such as "deal_id" in closeTask beside "dealTradeId"
 * elsewhere.
 */
package app.di

import api.DealApi
import javax.inject.Inject
import jr.yaodian.repository.getBaseRespResult

/**
 * Wrapped by getBaseRespResult; offset defaults to "0" and the third argument to 20.
 */
class TaskRepository @Inject constructor(val api: DealApi) {
    //查询我的发布
    suspend fun getMyPublishList(userId:String, offset: String = "0",size: Int = 20) =
        getBaseRespResult { api.getPublishedList(userId,offset,size) }

    /**
     * Unlike getMyPublishList, offset and size have no defaults here, so callers must pass both.
     */
    suspend fun getMyJoinList(uid: String, offset: String, size: Int) =
        getBaseRespResult { api.getJoinedList(uid, offset, size) }

    suspend fun deliveryOrder(appId: String, orderNo: String) = getBaseRespResult {
        // The body nests logisticsInfo inside the top-level map; only order_no comes from the
        // caller, and the other two fields are fixed.
        api.deliverOrder(mapOf("appId" to appId,
            "logisticsInfo" to mapOf("order_no" to orderNo, "lt_type" to 1, "delivery_type" to 3)))
    }

    suspend fun deleteMyReleaseTask(dealId: String) = getBaseRespResult { api.deleteDeal(mapOf("dealId" to dealId)) }

    suspend fun notifyTask(dealTradeId: String) = getBaseRespResult { api.notifyTask(mapOf("dealTradeId" to dealTradeId)) }

    suspend fun postLoveTaskAction() = getBaseRespResult { api.performClientAction(mapOf("" to "33")) }

    suspend fun getTaskClientView(videoId: String) = getBaseRespResult { api.getClientTaskView(videoId) }

    suspend fun reportShareActivity(activityId: String, shareType: Int) =
        getBaseRespResult { api.shareLottery(activityId, shareType) }

    suspend fun submitTask(uid: String?, dealId: String?) = getBaseRespResult {
        // orEmpty turns a null uid or dealId into an empty string, so the call is still made.
        api.completeTask(mapOf("taskUid" to uid.orEmpty(), "dealTradeId" to dealId.orEmpty()))
    }

    /**
     * confirmStatus stays an Int, so this body mixes String and Int values.
     */
    suspend fun auditConfirm(dealTradeId: String, confirmStatus: Int) = getBaseRespResult {
        api.confirmAudit(mapOf("dealTradeId" to dealTradeId, "confirmStatus" to confirmStatus))
    }

    suspend fun cancelTask(uid: String, dealId: String) =
        getBaseRespResult { api.cancelTask(mapOf("buyerUid" to uid, "dealTradeId" to dealId)) }

    suspend fun closeTask(dealId: String) = getBaseRespResult { api.closeTask(mapOf("deal_id" to dealId)) }

    suspend fun deleteMyParticipateTask(dealTradeId: String) =
        getBaseRespResult { api.deleteDealTrade(mapOf("dealTradeId" to dealTradeId)) }
}
