/*
 * Passes an activity id and share type straight to DealApi.shareLottery. The return type is
 * inferred from that method.
 */
package jr.yaodian.repository

import api.DealApi

suspend fun reportShareActivityCall(api: DealApi, activityId: String,shareType:Int) =
        api.shareLottery(activityId, shareType)
